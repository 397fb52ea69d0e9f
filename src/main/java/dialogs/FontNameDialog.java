/*
 * Lets the user choose one of three fonts with radio buttons, stored as the FONT_NAME preference
 * 1, 2 or 3 (default 1). On open, the button matching the stored value is checked. Checking a
 * button stores its number, passes the font's display name to the caller's DialogListener,
 * rebuilds the global ViewPump Calligraphy configuration with that font's asset path, and shows a
 * notice. Views already inflated keep their old font, because the interceptor acts at inflation.
 */
package dialogs;

import activities.G;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import database.StructBookText;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import ir.drasatia.app.drasatia.DialogListener;
import ir.drasatia.app.drasatia.R;

public class FontNameDialog extends Dialog
{
    public Activity activity;
    public Dialog dialog;
    /**
     * Must be non-null, since every checked button calls it.
     */
    private DialogListener listener ;
    private StructBookText sbt;

    public FontNameDialog(Activity a, DialogListener listener)
    {
        super(a);
        this.activity = a;
        this.listener = listener ;
        sbt = sbt ;
    }

    /**
     * Back only closes the dialog; the choice is written as soon as a button is checked.
     */
    @Override
    public void onBackPressed() {
        FontNameDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_font_name);

        RadioButton rbSans = findViewById(R.id.rbSans);
        RadioButton rbYekan = findViewById(R.id.rbYekan);
        RadioButton rbNazanin = findViewById(R.id.rbNazanin);

        // A stored value outside 1–3 leaves all buttons unchecked, so the first tap on any of them
        // still fires its handler.
        int fontName = G.preferences.getInt("FONT_NAME" , 1);

        switch (fontName)
        {
            case 1 :
                rbSans.setChecked(true);
                break;

            case 2 :
                rbYekan.setChecked(true);
                break;

            case 3 :
                rbNazanin.setChecked(true);
                break;
        }

        // Listeners are attached after the initial setChecked, so restoring the saved choice
        // writes no preference and fires no callback.
        rbSans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The handler also runs when this button becomes unchecked; only the checked case
                // acts.
                if (isChecked)
                {
                    G.addIntToPrefreces("FONT_NAME" , 1);

                    listener.onFontNameChanged(G.resources.getString(R.string.font_sans));

                    // ViewPump.init replaces the app-wide configuration, not just this dialog's,
                    // so later inflation anywhere uses this font path.
                    ViewPump.init(ViewPump
                            .builder()
                            .addInterceptor(new CalligraphyInterceptor(
                                    new CalligraphyConfig.Builder()
                                            .setDefaultFontPath("fonts/IRANSansMobile_Light.ttf")
                                            .setFontAttrId(R.attr.fontPath)
                                            .build()))
                            .build());

                    Toast.makeText(G.context, R.string.active_font_alarm
                            , Toast.LENGTH_SHORT).show();
                }
            }
        });
        rbYekan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    G.addIntToPrefreces("FONT_NAME" , 2);

                    listener.onFontNameChanged(G.resources.getString(R.string.font_yekan));

                    // Same steps as the first button, with stored value 2 and the yekan asset.
                    ViewPump.init(ViewPump
                            .builder()
                            .addInterceptor(new CalligraphyInterceptor(
                                    new CalligraphyConfig.Builder()
                                            .setDefaultFontPath("fonts/yekan.ttf")
                                            .setFontAttrId(R.attr.fontPath)
                                            .build()))
                            .build());

                    Toast.makeText(G.context, R.string.active_font_alarm
                            , Toast.LENGTH_SHORT).show();
                }
            }
        });
        rbNazanin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    G.addIntToPrefreces("FONT_NAME" , 3);

                    listener.onFontNameChanged(G.resources.getString(R.string.font_nazanin));

                    // Same steps again, with stored value 3 and the nazanin asset.
                    ViewPump.init(ViewPump
                            .builder()
                            .addInterceptor(new CalligraphyInterceptor(
                                    new CalligraphyConfig.Builder()
                                            .setDefaultFontPath("fonts/nazanin.ttf")
                                            .setFontAttrId(R.attr.fontPath)
                                            .build()))
                            .build());

                    Toast.makeText(G.context, R.string.active_font_alarm
                            , Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
