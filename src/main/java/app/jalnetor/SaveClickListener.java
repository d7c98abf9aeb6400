/*
 * Saves the edited colour list and returns to the caller. It appends the adapter's current list to
 * the stored list of colour lists and writes the whole set back as JSON under "LIST_COLOR_EDGE".
 * It then lets the activity save its item and finishes with RESULT_OK and a true
 * "INTENT_RESULT_KEY" extra.
 */
package app.jalnetor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.adapter.ColorAdapter;
import com.google.gson.Gson;
import com.belvarex.themes.dialercolor3.ui.component.edge.DordaVoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
    public final DordaVoActivity activity;
    public final Intent resultIntent;

    public SaveClickListener(DordaVoActivity dordaVoActivity, Intent intent) {
        this.activity = dordaVoActivity;
        this.resultIntent = intent;
    }

    @Override 
    public final void onClick(View view) {
        DordaVoActivity dordaVoActivity = this.activity;
        Intrinsics.checkNotNullParameter(dordaVoActivity, "this$0");
        Intent intent = this.resultIntent;
        Intrinsics.checkNotNullParameter(intent, "$resultIntent");
        // Each click appends to what is stored, so the same list can end up stored more than once.
        ArrayList<ArrayList<String>> colorEdgeLists = dordaVoActivity.getShareUtil().loadColorEdgeLists();
        ColorAdapter colorAdapter = dordaVoActivity.colorAdapter;
        // A missing adapter or list skips the append, but the stored lists are still rewritten and
        // the activity still finishes.
        if (colorAdapter != null) {
            ArrayList<String> colorList = colorAdapter.colorList;
            if (colorList != null) {
                colorEdgeLists.add(colorList);
            }
        }
        SharedPreferences sharedPreferences = dordaVoActivity.getShareUtil().getPrefs();
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("LIST_COLOR_EDGE", new Gson().toJson(colorEdgeLists));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the new list.
        edit.apply();
        dordaVoActivity.saveItem();
        intent.putExtra("INTENT_RESULT_KEY", true);
        // The result has to be set before finish to reach the caller.
        dordaVoActivity.setResult(Activity.RESULT_OK, intent);
        dordaVoActivity.finish();
    }
}
