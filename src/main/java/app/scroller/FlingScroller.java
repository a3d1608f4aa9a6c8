/*
 * Moves a scroll position over time in one of two modes and reports where it is each frame.
 * startScroll sets up a fixed-length move that an interpolator eases (mode 0). fling sets up a
 * fling whose length and distance come from a log-based deceleration formula and whose progress
 * follows the precomputed spline table (mode 1). Callers start a motion, then call
 * computeScrollOffset once per frame and read currX and currY. The start, final, bounds, time and
 * mode fields are shared state: the two start methods write them and the poller reads them.
 */
package app.scroller;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller {
    /**
     * Ratio of two logs, about 2.358, used as an exponent in the fling duration and distance
     * formulas.
     */
    public static float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    /**
     * 101 samples at t = i/100. Entries 0 to 99 come from the static block, and entry 100 is
     * pinned to 1.
     */
    public static final float splinePosition[] = new float[101];
    public static final float splineVelocity[] = new float[101];

    /**
     * Read once from ViewConfiguration in the constructor; it scales the fling distance and the
     * spline deceleration.
     */
    public float friction;
    public boolean finished;
    public final float pixelsPerInch;
    /**
     * Read only by the flywheel branch of fling, to estimate how much velocity a non-spline motion
     * has left.
     */
    public float deceleration;
    public float physicalCoeff;

    /**
     * 0 after startScroll and 1 after fling; chooses the branch in computeScrollOffset and in the
     * flywheel velocity estimate.
     */
    public int mode;
    public boolean flywheel;
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public float startVelocity;
    public float currentVelocity;

    public long startTime;
    public int duration;
    /**
     * velocity is a hypot and never negative, so its signum is 0 or 1: distance is the truncated
     * fling distance, or 0 for a zero fling.
     */
    public int distance;

    public final Interpolator interpolator;
    public int offset;
    public int phase;

    /**
     * Set only by startScroll; the fling branch divides by duration instead.
     */
    public float durationReciprocal;
    public float mDeltaX;
    public float mDeltaY;
    /**
     * Position reached at the last computeScrollOffset call.
     */
    public int currX, currY;

    // Precomputes the spline position and velocity tables by bisection
    static {
        // x_min and y_min are not reset for each sample; because alpha only rises, the previous
        // root stays a valid lower bound.
        float x_min = 0.0F;
        float y_min = 0.0F;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0F;
            float x_max = 1.0F;
            float coef;
            while (true) {
                // Bisects for the x where the first cubic equals alpha to within 1e-5, then stores
                // the second cubic at that x.
                float x = x_min + (x_max - x_min) / 2.0F;
                coef = 3.0F * x * (1.0F - x);
                float tx = coef * ((1.0F - x) * 0.175F + x * 0.35000002F) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    splinePosition[i] = coef * ((1.0F - x) * 0.5F + x) + x * x * x;
                    break;
                }
                if (tx > alpha)
                    x_max = x;
                else
                    x_min = x;
            }
            float y_max = 1.0F;
            float y;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0F;
                coef = 3.0F * y * (1.0F - y);
                float dy = coef * ((1.0F - y) * 0.5F + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) {
                    splineVelocity[i] = coef * ((1.0F - y) * 0.175F + y * 0.35000002F) + y * y * y;
                    break;
                }
                if (dy > alpha)
                    y_max = y;
                else
                    y_min = y;
            }
        }
        // Pinning the last sample to 1 lets index 99 read index + 1 = 100 and land on the full
        // distance as t nears 1.
        splineVelocity[100] = splinePosition[100] = 1.0F;
    }


    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
       friction =ViewConfiguration.getScrollFriction();

        finished = true;
        // A null interpolator falls back to the fluid decelerate curve below.
        if (interpolator == null) {
            interpolator = new FluidDecelerateInterpolator();
        }

        this.interpolator = interpolator;
        // Density times 160, so a density of 2 gives 320. deceleration and physicalCoeff both
        // scale with this value.
        pixelsPerInch = context.getResources().getDisplayMetrics().density * 160.0F;
        deceleration = pixelsPerInch * 386.0878F * ViewConfiguration.getScrollFriction();
        this.flywheel = flywheel;
        physicalCoeff = pixelsPerInch * 386.0878F * 0.84F;
    }

    public void fling(int startX, int startY, int velX, int velY, int minX, int maxX, int minY, int maxY) {
        if (flywheel && !finished) {
            // In fling mode this is the last velocity computeScrollOffset worked out; otherwise it
            // is estimated from startVelocity and the elapsed time.
            float oldVel = mode == 1 ? currentVelocity : (startVelocity - (( deceleration * (int) (AnimationUtils.currentAnimationTimeMillis() - startTime)) / 2000F));
            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            float hyp = (float) Math.hypot(dx, dy);
            float ndx = dx / hyp;
            float ndy = dy / hyp;
            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            // The old velocity is added only when both of its components share signs with the new
            // one, so a reversal starts fresh.
            if (Math.signum(velX) == Math.signum(oldVelocityX) && Math.signum(velY) == Math.signum(oldVelocityY)) {
                velX = (int) (velX + oldVelocityX);
                velY = (int) (velY + oldVelocityY);
            }
        }

        mode = 1;
        finished = false;
        float velocity = (float) Math.hypot(velX, velY);
        startVelocity = velocity;
        // duration = 1000 * exp(l / (rate - 1)), where l = ln(0.35|v| / (friction *
        // physicalCoeff)). When 0.35|v| equals friction * physicalCoeff, l is 0 and the fling
        // lasts 1000 ms. A zero velocity gives l = -infinity, so duration is 0.
        duration = (int) (1000 * Math.exp(splineDeceleration(velocity) / (decelerationRate - 1.0)));
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        // Falls back to 1 on a zero velocity to avoid 0/0; the distance is 0 then anyway.
        float coeffX = velocity == 0 ? 1.0f : velX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velY / velocity;

        // With l = 0 this is friction * physicalCoeff. With a zero velocity the exponent is
        // -infinity and the distance is 0.
        double totalDistance = (physicalCoeff * friction) *   Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration(velocity)) ;
        distance = (int) (totalDistance * Math.signum(velocity));

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        finalX = startX + (int) Math.round(totalDistance * coeffX);
        // min is applied before max, so if minX exceeds maxX the result is minX; the same holds
        // for Y.
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + (int) Math.round(totalDistance * coeffY);
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    public final double splineDeceleration(float velocity) {
        return Math.log(0.35F * Math.abs(velocity) / (friction * physicalCoeff));
    }


    /**
     * A duration of 0 or less makes the next computeScrollOffset finish at once, before
     * durationReciprocal is used.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = 0;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        mDeltaX = dx;
        mDeltaY = dy;
        durationReciprocal = 1.0F / this.duration;
    }

    /**
     * Moves currX and currY to where the scroll or fling is now; returns false once finished. When
     * time is up it lands on finalX and finalY, sets finished and still returns true that once.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }
        // Elapsed milliseconds since the motion started, cut to an int.
        int elapsed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
        if (elapsed >= duration) {
            currX = finalX;
            currY = finalY;
            finished = true;
        } else if (mode == 0) {
            // The fraction elapsed/duration is eased by the interpolator, then applied to the
            // stored deltas.
            float x = interpolator.getInterpolation(elapsed * durationReciprocal);
            currX = startX + Math.round(x * mDeltaX);
            currY = startY + Math.round(x * mDeltaY);
        } else {
            // Linear interpolation between the two spline samples around t.
            float t = (float) elapsed / duration;
            // t lies in [0, 1) here, so index runs from 0 to 99. Example: t = 0.257 gives index 25
            // and distanceCoef = pos[25] + 0.007 * slope.
            int index = (int) (100 * t);
            float velocityCoef = (splinePosition[index + 1] - splinePosition[index]) * 100.0F;
            float distanceCoef = splinePosition[index] + (t - index / 100.0F) * velocityCoef;
            // Slope of the spline times distance per millisecond, times 1000: speed in pixels per
            // second, read back by a flywheel fling.
            currentVelocity = velocityCoef * distance / duration * 1000.0F;
            // Progress scales toward the clamped final point, not the raw fling distance.
            currX = startX + Math.round(distanceCoef * (finalX - startX));
            currY = startY + Math.round(distanceCoef * (finalY - startY));
        }
        return true;
    }

    /**
     * Easing curve: viscousFluid scales input by 8, uses one formula below 1 and an exponential
     * approach above 1. viscousScale normalises so that an input of 1 maps to about 1.
     */
    static class FluidDecelerateInterpolator implements Interpolator {
        public static final float viscousScale = 1.0f / viscousFluid(1.0f);
        public static final float viscousOffset = 1.0f - (viscousFluid(1.0f) * viscousScale);

        public FluidDecelerateInterpolator() {

        }

        public static float viscousFluid(float x) {
            x *= 8.0f;
            if (x < 1.0f) {
                return x - (1.0f - ((float) Math.exp(-x)));
            }
            float start = 0.36787945f;
            return ((1.0f - (float) Math.exp(1.0f - x)) * 0.63212055f) + start;
        }

        @Override
        public float getInterpolation(float input) {
            float interpolated = viscousFluid(input) * viscousScale;
            // An input that maps to 0 gets no offset, so getInterpolation(0) is 0.
            if (interpolated > 0.0f) {
                return interpolated + viscousOffset;
            }
            return interpolated;
        }
    }
}
