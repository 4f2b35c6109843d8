package com.meltavio.kajou.utils.explosionfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A transparent view laid over a whole activity window that makes views "explode": the view
 * shrinks and fades away while a burst of particles, coloured from the view's own pixels, flies
 * out from where it stood and fades.
 */
public class ExplosionField extends View {

    /**
     * Durations are in milliseconds. The particles move and fade over 1024 ms, while the view
     * shrinks in 150 ms.
     */
    private static final long EXPLOSION_DURATION = 1024;
    private static final long VIEW_VANISH_DURATION = 150;
    // Particles form a grid of cells of this size (pixels) over the exploded view.
    private static final int PARTICLE_CELL = 15;

    /**
     * These are the bursts now animating. onDraw draws every one, and each removes itself when its
     * animator ends.
     */
    private final List<Explosion> explosions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This buffer for the field's own screen position is reused on every explode.
     */
    private final int[] location = new int[2];

    public ExplosionField(Context context) {
        super(context);
    }

    /**
     * Creates a field covering the activity's content area and adds it on top of it.
     */
    public static ExplosionField attach2Window(Activity activity) {
        // The field is added last and fills the content area, so it is drawn above the activity's
        // content.
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    /**
     * Makes the view vanish in an explosion. The view stays in its layout, invisible (alpha 0).
     */
    public void explode(final View view) {
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r) || r.isEmpty()) {
            // Nothing of the view is on screen: it only vanishes.
            vanish(view);
            return;
        }
        // The view's place on screen is turned into this field's coordinates.
        getLocationOnScreen(location);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        // r is overwritten with the whole view's bounds, not only its visible part, so the
        // particles cover the full view even when it is partly clipped.
        r.set(viewLocation[0] - location[0], viewLocation[1] - location[1],
                viewLocation[0] - location[0] + view.getWidth(), viewLocation[1] - location[1] + view.getHeight());

        // The bitmap is drawn before vanish starts, so it holds the view as it looks now.
        Bitmap bitmap = createBitmapFromView(view);
        vanish(view);
        if (bitmap != null) {
            // A zero-sized view gives no bitmap, so it gets no burst.
            explode(bitmap, r);
        }
    }

    private void vanish(View view) {
        view.animate().setDuration(VIEW_VANISH_DURATION).scaleX(0f).scaleY(0f).alpha(0f).start();
    }

    private void explode(Bitmap bitmap, Rect bound) {
        final Explosion explosion = new Explosion(bitmap, bound);
        explosions.add(explosion);
        explosion.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This runs when the animation ends. invalidate erases the last frame of the
                // removed burst.
                explosions.remove(explosion);
                invalidate();
            }
        });
        explosion.animator.start();
        // The Explosion reads every pixel it needs in its constructor, so the bitmap can be
        // recycled right after.
        bitmap.recycle();
    }

    private static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Explosion explosion : explosions) {
            explosion.draw(canvas, paint);
        }
    }

    /**
     * One burst: a particle per grid cell of the exploded view, each with the colour of the
     * view's pixel at the middle of its cell, flying out from the view's centre.
     */
    private class Explosion {
        final ValueAnimator animator;
        final List<Particle> particles = new ArrayList<>();

        Explosion(Bitmap bitmap, Rect bound) {
            Random random = new Random(System.currentTimeMillis());
            float density = getResources().getDisplayMetrics().density;
            // For a 100×40 px view this gives 6 columns and 2 rows, sampled at x = 7, 22, …, 82
            // and y = 7, 22. A view smaller than one cell still gets one cell.
            int cols = Math.max(1, bitmap.getWidth() / PARTICLE_CELL);
            int rows = Math.max(1, bitmap.getHeight() / PARTICLE_CELL);
            float centerX = bound.exactCenterX();
            float centerY = bound.exactCenterY();
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    // The clamp matters only for a single cell on a side under 15 px: a 10 px wide
                    // view is sampled at x = 7, a 5 px one at x = 4.
                    int px = Math.min(bitmap.getWidth() - 1, col * PARTICLE_CELL + PARTICLE_CELL / 2);
                    int py = Math.min(bitmap.getHeight() - 1, row * PARTICLE_CELL + PARTICLE_CELL / 2);
                    int color = bitmap.getPixel(px, py);
                    if (color == 0) {
                        // Fully transparent pixels give no particle.
                        continue;
                    }
                    Particle p = new Particle();
                    p.color = color;
                    // The bitmap and bound have the same size here, so the scale is 1 and the
                    // start is bound.left + px.
                    p.startX = bound.left + px * (float) bound.width() / bitmap.getWidth();
                    p.startY = bound.top + py * (float) bound.height() / bitmap.getHeight();
                    // Particles fly away from the centre, farther for those starting farther out.
                    float dx = p.startX - centerX;
                    float dy = p.startY - centerY;
                    // spread is 1.5 to 2.5 times the density. With the 0.5 factor, a particle
                    // moves 0.75 to 1.25 density-times its distance from the centre further out,
                    // plus up to ±30 dp of jitter.
                    float spread = (1.5f + random.nextFloat()) * density;
                    p.endX = p.startX + dx * spread * 0.5f + (random.nextFloat() - 0.5f) * 60 * density;
                    p.endY = p.startY + dy * spread * 0.5f + (random.nextFloat() - 0.5f) * 60 * density;
                    // The radius ranges from 1 to 3 dp.
                    p.radius = (1 + random.nextFloat() * 2) * density;
                    particles.add(p);
                }
            }
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(EXPLOSION_DURATION);
            // A factor below 1 gives a gentle ease-in: particles start slower and speed up.
            animator.setInterpolator(new AccelerateInterpolator(0.6f));
            animator.addUpdateListener(animation -> invalidate());
        }

        void draw(Canvas canvas, Paint paint) {
            float fraction = (float) animator.getAnimatedValue();
            // Alpha falls linearly with the eased fraction. At 0.5 it is 127, and it is never
            // above the particle's own pixel alpha.
            int alpha = (int) (255 * (1f - fraction));
            for (Particle p : particles) {
                paint.setColor(p.color);
                // This comes after setColor, which also sets the paint's alpha from the colour.
                paint.setAlpha(Math.min(alpha, android.graphics.Color.alpha(p.color)));
                float x = p.startX + (p.endX - p.startX) * fraction;
                float y = p.startY + (p.endY - p.startY) * fraction;
                canvas.drawCircle(x, y, p.radius, paint);
            }
        }
    }

    private static class Particle {
        int color;
        float startX;
        float startY;
        float endX;
        float endY;
        float radius;
    }
}
