/*
 * Handles two actions of the DetailArtikel screen: any kind other than 0 goes back, while kind 0
 * opens a dialog of radio buttons and applies the chosen level to the article web view at once.
 */
package handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrebex.BusinessStrategy.DetailArtikel;
import com.valrebex.BusinessStrategy.R;

/**
 * kind 0: the font-size dialog of the article page (levels 0 to 4, 12 to 20 px); kind 1: back.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DetailArtikel detail;
    public final int kind;

    public ActionClickListener(DetailArtikel detail, int kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            detail.onBackPressed();
            return;
        }
        RadioGroup group = (RadioGroup) detail.getLayoutInflater().inflate(R.layout.dialog_font_size, null);
        ((RadioButton) group.getChildAt(detail.fontSizePref.g())).setChecked(true);
        AlertDialog dialog = new AlertDialog.Builder(detail).setTitle("Font size").setView(group).show();
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int level = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
            detail.fontSizePref.setLevel(level);
            // Each level adds 2 px to a base of 12, e.g. level 3 gives 12 + 6 = 18 and level 0
            // gives 12.
            detail.webView.getSettings().setDefaultFontSize(12 + 2 * level);
            dialog.dismiss();
        });
    }
}
