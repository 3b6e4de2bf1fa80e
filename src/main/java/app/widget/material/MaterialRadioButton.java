/*
 * Radio button that applies theme-derived button tints. The constructor reads an explicit tint and
 * a boolean flag from the styled attributes. When the flag is set and no tint exists yet,
 * onAttachedToWindow applies the computed tint, and setUseMaterialThemeColors switches between
 * that computed list and no tint at all. The computed list is built on first use and cached in
 * materialTintList, so later theme changes do not reach it.
 */
package app.widget.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import com.valrebex.BusinessStrategy.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {
   /**
    * Each row is a state combination matched by position to the same entry of the tints array
    * built in getMaterialThemeColorsTintList. A ColorStateList picks the first row that matches,
    * so the order of rows matters.
    */
   public static final int[][] STATE_SETS = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
   public ColorStateList materialTintList;
   public boolean useMaterialThemeColors;

   public MaterialRadioButton(Context context, AttributeSet set) {
      // The context is wrapped with the theme overlay before super runs, which is why the next
      // line reads getContext() again instead of using the parameter.
      super(MaterialThemeOverlay.wrap(context, set, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), set);
      context = this.getContext();
      TypedArray array = ThemeEnforcement.obtainStyledAttributes(context, set, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      // Index 0 of the styled array is an explicit tint; when present it becomes the button tint,
      // and that later stops onAttachedToWindow from replacing it.
      if (array.hasValue(0)) {
         CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, array, 0));
      }

      this.useMaterialThemeColors = array.getBoolean(1, false);
      array.recycle();
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      if (this.materialTintList == null) {
         int activated = MaterialColors.getColor(this, R.attr.colorControlActivated);
         int onSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
         int surface = MaterialColors.getColor(this, R.attr.colorSurface);
         int[] tints = new int[4];
         float opaque = 1.0F;
         // Every tint is a colour layered over the surface colour: entry 0 is the activated colour
         // at full opacity, entry 1 is on-surface at 54%, and entries 2 and 3 are on-surface at
         // 38%.
         tints[0] = MaterialColors.layer(surface, activated, opaque);
         tints[1] = MaterialColors.layer(surface, onSurface, 0.54F);
         tints[2] = MaterialColors.layer(surface, onSurface, 0.38F);
         tints[3] = MaterialColors.layer(surface, onSurface, 0.38F);
         this.materialTintList = new ColorStateList(STATE_SETS, tints);
      }

      return this.materialTintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Fills in a tint only when none is set, so an explicit tint from the constructor or from a
      // caller is kept.
      if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean enabled) {
      this.useMaterialThemeColors = enabled;
      if (enabled) {
         CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
      } else {
         CompoundButtonCompat.setButtonTintList(this, (ColorStateList)null);
      }

   }
}
