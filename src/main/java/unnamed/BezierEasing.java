/*
 * Precomputes 101 samples of a cubic Bezier easing curve when the class loads, then answers easing
 * queries by linear interpolation between neighbouring samples. The static block fills samples
 * once. create clamps its input to 0..1 and returns the eased value together with its slope as an
 * EasingValue.
 */
package unnamed;

public abstract class BezierEasing {
    public static final float[] samples = new float[101];

    // Tabulates the curve by bisection at 100 evenly spaced steps.
    static {
        float[] fArr = new float[101];
        float f = 0.0f;
        float f2 = 0.0f;
        // For each step the first loop uses bisection to solve x(t) = i/100 for x(t) =
        // 3(1-t)²t·0.175 + 3(1-t)t²·0.35 + t³, stopping within 1e-5. The lower bound f is not
        // reset between steps. This holds because x rises with t, so each root is no smaller than
        // the one before.
        for (int i = 0; i < 100; i++) {
            float f4 = i / 100.0f;
            float f6 = 1.0f;
            float f7;
            float f8;
            float f9;
            float f10;
            while (true) {
                f7 = ((f6 - f) / 2.0f) + f;
                f8 = 1.0f - f7;
                f9 = f7 * 3.0f * f8;
                f10 = f7 * f7 * f7;
                float f11 = (((f7 * 0.35000002f) + (f8 * 0.175f)) * f9) + f10;
                if (Math.abs(f11 - f4) < 1.0E-5d) {
                    break;
                }
                if (f11 > f4) {
                    f6 = f7;
                } else {
                    f = f7;
                }
            }
            // Evaluates y(t) at the solved t, with control values 0.5 and 1, so samples[i] is the
            // eased output for input i/100.
            samples[i] = (((f8 * 0.5f) + f7) * f9) + f10;
            float f17 = 1.0f;
            float f18;
            float f19;
            float f20;
            float f21;
            while (true) {
                f18 = ((f17 - f2) / 2.0f) + f2;
                f19 = 1.0f - f18;
                f20 = f18 * 3.0f * f19;
                f21 = f18 * f18 * f18;
                float f22 = (((f19 * 0.5f) + f18) * f20) + f21;
                if (Math.abs(f22 - f4) < 1.0E-5d) {
                    break;
                }
                if (f22 > f4) {
                    f17 = f18;
                } else {
                    f2 = f18;
                }
            }
            fArr[i] = (((f18 * 0.35000002f) + (f19 * 0.175f)) * f20) + f21;
        }
        fArr[100] = 1.0f;
        // The last sample is set to exactly 1 because the loop ends at i = 99.
        samples[100] = 1.0f;
    }

    public static EasingValue create(float f) {
        float f2;
        float f3;
        float clamp = MathUtils.clamp(f, 0.0f, 1.0f);
        // Example: f = 0.255 gives i = 25, so the result is samples[25] plus 0.005 times the slope
        // between samples 25 and 26. Clamped input 1 gives i = 100 and takes the else branch.
        int i = (int) (clamp * 100.0f);
        if (i < 100) {
            float f4 = i / 100.0f;
            int i2 = i + 1;
            float[] fArr = samples;
            float f5 = fArr[i];
            // Slope per unit of input: the difference between the two samples divided by the 0.01
            // step between them.
            float f6 = ((fArr[i2] - f5) / ((i2 / 100.0f) - f4)) * 1.0f;
            f3 = ((clamp - f4) * f6) + f5;
            f2 = f6;
        } else {
            f2 = 0.0f;
            f3 = 1.0f;
        }
        return new EasingValue(f3, f2);
    }
}
