/*
 * Lets the user pick one of four text sizes, stored as the FONT_SIZE preference 12, 14, 16 or 18
 * (default 14). On open, the matching radio button is checked. Checking a button stores its value
 * and passes the size's display name to the caller's DialogListener. Other screens read FONT_SIZE
 * themselves; for example, CreateNewPersonalDialog adds 2 to it.
 */
package dialogs;

import activities.G;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import database.StructBookText;

import ir.drasatia.app.drasatia.DialogListener;
import ir.drasatia.app.drasatia.R;

public class FontSizeDialog extends Dialog
{
    public Activity activity;
    public Dialog dialog;
    private DialogListener listener ;
    private StructBookText sbt;

    public FontSizeDialog(Activity a,DialogListener listener)
    {
        super(a);
        this.activity = a;
        this.listener = listener ;
        sbt = sbt ;
    }

    /**
     * Back closes without further work, since each check already writes the preference.
     */
    @Override
    public void onBackPressed()
    {
        FontSizeDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_font_size);

        RadioButton rbSmall = findViewById(R.id.rbSmall);
        RadioButton rbMedium = findViewById(R.id.rbMedium);
        RadioButton rbLarge = findViewById(R.id.rbLarge);
        RadioButton rbVeryLarge = findViewById(R.id.rbVeryLarge);

        // A stored value other than 12, 14, 16 or 18 leaves all four buttons unchecked.
        int fontSize = G.preferences.getInt("FONT_SIZE" , 14);

        switch (fontSize)
        {
            case 12 :
                rbSmall.setChecked(true);
                break;

            case 14 :
                rbMedium.setChecked(true);
                break;

            case 16 :
                rbLarge.setChecked(true);
                break;

            case 18 :
                rbVeryLarge.setChecked(true);
                break;
        }

        // Attached after the initial check, so restoring the stored size causes no write or
        // callback. Each handler acts only when its own button becomes checked.
        rbSmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    G.addIntToPrefreces("FONT_SIZE" , 12);
                    listener.onFontSizeChanged(G.resources.getString(R.string.font_small));
                }
            }
        });
        rbMedium.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    G.addIntToPrefreces("FONT_SIZE" , 14);
                    listener.onFontSizeChanged(G.resources.getString(R.string.font_medium));
                }
            }
        });
        rbLarge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    G.addIntToPrefreces("FONT_SIZE" , 16);
                    listener.onFontSizeChanged(G.resources.getString(R.string.font_large));
                }
            }
        });
        rbVeryLarge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    G.addIntToPrefreces("FONT_SIZE" , 18);
                    listener.onFontSizeChanged(G.resources.getString(R.string.font_very_large));
                }
            }
        });

        G.preferences.getInt("FONT_SIZE" , 14);
    }
}
