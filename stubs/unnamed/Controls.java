// Stand-in for Material3's Switch and Slider and foundation's Image: an Android Switch, a SeekBar and
// an ImageView.
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;

public final class Controls {
    static final int KEY_SWITCH = 0x7e0201;
    static final int KEY_SLIDER = 0x7e0202;
    static final int KEY_IMAGE = 0x7e0203;

    private Controls() {
    }

    public static void switchControl(Composer composer, boolean checked, kotlin.jvm.functions.Function1<Boolean, ?> onCheckedChange,
            Modifier modifier, boolean enabled) {
        Switch view = composer.startNode(KEY_SWITCH, Switch.class, Switch::new);
        Modifier.applyTo(view, modifier);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        composer.endNode(false);
    }

    /** Slider over min..max; steps > 0 gives steps + 1 segments. */
    public static void slider(Composer composer, float value, kotlin.jvm.functions.Function1<Float, ?> onValueChange,
            Modifier modifier, float min, float max, int steps, kotlin.jvm.functions.Function0<?> onValueChangeFinished) {
        SeekBar view = composer.startNode(KEY_SLIDER, SeekBar.class, SeekBar::new);
        Modifier.applyTo(view, modifier);
        int segments = steps > 0 ? steps + 1 : 1000;
        view.setOnSeekBarChangeListener(null);
        view.setMax(segments);
        view.setProgress(Math.round((value - min) / (max - min) * segments));
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(min + (max - min) * progress / segments);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onValueChangeFinished != null) {
                    onValueChangeFinished.invoke();
                }
            }
        });
        composer.endNode(false);
    }

    public static void image(Composer composer, Bitmap bitmap, String contentDescription, Modifier modifier) {
        ImageView view = composer.startNode(KEY_IMAGE, ImageView.class, ImageView::new);
        Modifier.applyTo(view, modifier);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(bitmap);
        view.setContentDescription(contentDescription);
        composer.endNode(false);
    }
}
