/*
 * Lets the user preview and pick a text size stored under one preference key. The sample text
 * starts at the stored size or the given default, and the zoom icons animate it up or down by 4sp.
 * The done card reads the size off the view, saves it under the key, notifies the listener and
 * dismisses the sheet; cancel only notifies and dismisses. The key and default travel in the
 * arguments bundle, which onCreate reads back.
 */
package dialogs;

import activities.G;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.drasatia.app.drasatia.R;

import listener.FontSizeListener;

public class SetTextSizeBottomSheetDialog extends BottomSheetDialogFragment {
    private FontSizeListener listener;
    TextView sampleText;
    private String preferenceKey;
    private float defaultSize;

    /**
     * For the system, which recreates the sheet after a rotation; onCreate takes the key and size
     * back from the arguments, and the listener is gone.
     */
    public SetTextSizeBottomSheetDialog() {
    }

    /**
     * Sets the fields directly and also copies the key and size into the arguments, so they
     * survive when the fragment is recreated.
     */
    public SetTextSizeBottomSheetDialog(FontSizeListener listener,String preferenceKey,float defaultSize) {
        this.preferenceKey = preferenceKey;
        this.defaultSize = defaultSize;
        this.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putString("preferenceKey", preferenceKey);
        arguments.putFloat("defaultSize", defaultSize);
        setArguments(arguments);
    }

    private void animateTextSize(TextView textView, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(300); // set the duration of the animation to 300ms
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value); // update the text size of the text view
            }
        });
        animator.start(); // start the animation
    }

    /**
     * Reads the displayed size, converts it from pixels to sp and animates by the given amount.
     * Because it reads the current size, a tap during an animation starts from the in-between
     * value.
     */
    private void increaseTextSize(TextView textView,int amountInSP){
        float amountInPixel = pixelsToSp(textView.getTextSize());
        animateTextSize(textView,amountInPixel,amountInPixel+amountInSP);
    }

    /**
     * A tap that would bring the size to zero or below is ignored; otherwise each tap
     * subtracts another 4sp.
     */
    private void decreaseTextSize(TextView textView,int amountInSP){
        float amountInPixel = pixelsToSp(textView.getTextSize());
        if (amountInPixel - amountInSP <= 0) {
            return;
        }
        animateTextSize(textView,amountInPixel,amountInPixel-amountInSP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, as with the no-argument constructor
        // used on its own.
        preferenceKey = requireArguments().getString("preferenceKey");
        defaultSize = requireArguments().getFloat("defaultSize");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_font_size, container, false);
        ImageView zoomInImage = view.findViewById(R.id.imgZoomIn);
        ImageView zoomOutImage = view.findViewById(R.id.imgZoomOut);
        FrameLayout applySettingsFrame = (CardView) view.findViewById(R.id.cvDone);
        FrameLayout cancelSettingsFrame = (CardView) view.findViewById(R.id.cvCancel);
        sampleText = view.findViewById(R.id.txtTest);
        // Stored sizes are in sp, matching the unit applied here and the conversion used on save.
        float savedSize = G.preferences.getFloat(preferenceKey,defaultSize);
        sampleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,savedSize);
        zoomInImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseTextSize(sampleText,4);
            }
        });
        zoomOutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseTextSize(sampleText,4);
            }
        });
        applySettingsFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved value is the sp size shown at the moment of the tap.
                float newSize = pixelsToSp(sampleText.getTextSize());
                G.addFloatToPrefreces(preferenceKey,newSize);
                // The null check keeps done and cancel working after recreation, when no listener
                // is set.
                if (listener != null) listener.onDone();
                dismiss();
            }
        });
        cancelSettingsFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancel();
                dismiss();
            }
        });
        return  view;
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale: 48px at a scaled density of
     * 3 gives 16sp.
     */
    public float pixelsToSp(float px) {
        float scaledDensity = G.context.getResources().getDisplayMetrics().scaledDensity;
        return px/scaledDensity;
    }
}
