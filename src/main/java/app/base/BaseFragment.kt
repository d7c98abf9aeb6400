/*
 * Base for data-bound fragments: onCreateView inflates the layout from getLayoutId into mBinding,
 * and onViewCreated then calls the subclass hooks in a fixed order. Both methods are final, so
 * subclasses set up views, observers and listeners only through the hooks.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Lateinit, so it is readable from onCreateView on; nothing here clears it when the view is
     * destroyed.
     */
    lateinit var mBinding: VB

    /** The name the fragments read the binding under. */
    val binding: VB
        get() = mBinding

    abstract fun getLayoutId(): Int

    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}

    // The same hooks under the names that some fragments override; called right after their
    // counterparts above.
    open fun setupViews() {}

    open fun setupRecyclerView() {}

    open fun observeData() {}

    open fun observerData() {}

    open fun observeCategories() {}

    open fun setupListeners() {}

    open fun setupCategoryCallbacks() {}

    open fun setupApplyClick() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = getLayoutId()
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupViews()
        setupRecyclerView()
        initData()
        observeData()
        observerData()
        observeCategories()
        initListeners()
        setupListeners()
        setupCategoryCallbacks()
        setupApplyClick()
    }
}
