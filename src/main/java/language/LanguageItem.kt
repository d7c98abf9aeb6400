package language

/**
 * One row of the language list: flag, display name and locale code. GlobalApp builds the device
 * default from the same class.
 */
data class LanguageItem(
    val iconResId: Int,
    @JvmField val name: String,
    @JvmField val code: String,
    var isSelected: Boolean
)
