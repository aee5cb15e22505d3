package app.util;

import app.core.util.Logger2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import g.g.a.b;
import com.bumptech.glide.load.DataSource;
import g.g.a.m.r.d.i_2;
import g.g.a.m.r.d.z;
import g.g.a.q.g_2;
import g.g.a.q.l.h_2;
import g.g.a.q.l.j_2;
import app.media.file.ActivityUtils;
import app.media.file.DensityUtils;
import app.media.file.TextUtils2;
import app.ui.view.widget.image.transform.CornerCropTransform;
import m.a.a.a.c;

import java.io.File;
import java.util.HashMap;

public class ImageLoader {
    public static ImageLoader instance;
    public SVGAParser svgaParser;

    public ImageLoader() {
        AppMethodBeat.i(302150);
        new HashMap<>();
        AppMethodBeat.o(302150);
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    // Called before every load; currently does nothing.
    public static void initialize(Context appContext) {
    }

    public static void loadDrawable(Context context, String url, h_2<Drawable> target) {
        AppMethodBeat.i(302153);
        initialize(context);
        g.g.a.h_2<Drawable> requestBuilder = g.g.a.b.t(context).l();
        requestBuilder.F0(url);
        requestBuilder.u0(target);
        AppMethodBeat.o(302153);
    }

    /**
     * Plays the animation once and keeps its last frame on screen, because Forward fill combined
     * with not clearing after stop leaves the final frame visible.
     */
    private void loadSvga(final SVGAImageView svgaImageView, Context context, String url) {
        AppMethodBeat.i(302156);
        svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
        svgaImageView.setClearsAfterStop(false);
        svgaImageView.setLoops(1);
        // The parser is created on first use and then reused. After releaseParser() sets it to
        // null, the next call builds a new one.
        if (this.svgaParser == null) {
            this.svgaParser = new SVGAParser(context);
        }
        this.svgaParser.parse(url, new SVGAParser.ParseCompletion() {

            @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
            public void onComplete(SVGAVideoEntity videoEntity) {
                AppMethodBeat.i(302147);
                SVGADrawable svgaDrawable = new SVGADrawable(videoEntity);
                svgaImageView.setImageDrawable(svgaDrawable);
                svgaImageView.startAnimation();
                AppMethodBeat.o(302147);
            }

            @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
            public void onError() {
            }
        });
        AppMethodBeat.o(302156);
    }

    private void loadBitmapDirect(Context context, String url, h_2<Bitmap> target) {
        AppMethodBeat.i(302158);
        loadBitmap(context, url, target);
        AppMethodBeat.o(302158);
    }

    // Blocks until the bitmap has been loaded or has failed.
    private void fetchBitmap(final Context context, final String url, final ImageCallback imageCallback) {
        AppMethodBeat.i(302161);
        try {
            g.g.a.h_2<Bitmap> requestBuilder = g.g.a.b.t(context).k();
            requestBuilder.F0(url);
            requestBuilder.z0(new g_2<Bitmap>() {

                @Override // g.g.a.q.g_2
                public boolean b(@Nullable g.g.a.m.p.q_2 exception, Object model, j_2<Bitmap> target, boolean isFirstResource) {
                    AppMethodBeat.i(302141);
                    ImageCallback callback = imageCallback;
                    if (callback != null) {
                        callback.onBitmapLoaded(null);
                    }
                    AppMethodBeat.o(302141);
                    // Both listener methods return false, so the load continues normally after the
                    // callback runs.
                    return false;
                }

                @Override // g.g.a.q.g_2
                public boolean c(Bitmap bitmap, Object model, j_2<Bitmap> target, a dataSource, boolean isFirstResource) {
                    AppMethodBeat.i(302142);
                    ImageCallback callback = imageCallback;
                    if (callback != null) {
                        callback.onBitmapLoaded(bitmap);
                    }
                    AppMethodBeat.o(302142);
                    return false;
                }
            });
            requestBuilder.K0().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(302161);
    }

    @FunctionalInterface
    public interface ImageCallback {
        /**
         * bitmap is null when the load failed.
         */
        void onBitmapLoaded(@Nullable Bitmap bitmap);
    }

    public void loadDrawableCircle(Context context, ImageView imageView, Drawable drawable, int radius) {
        AppMethodBeat.i(302186);
        initialize(context);
        // When the context is not alive, nothing is loaded and the view is left unchanged. The
        // other loaders follow the same pattern.
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).s(drawable).c()).l0(g.g.a.q.h_2.k0(new c(radius, 0))).x0(imageView);
        }
        AppMethodBeat.o(302186);
    }

    public void loadDrawableTopRounded(Context context, ImageView imageView, Drawable drawable, int radius, c.b cornerType) {
        AppMethodBeat.i(302187);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).s(drawable).j()).l0(g.g.a.q.h_2.k0(new CornerCropTransform(context, radius, CornerCropTransform.Position.TOP))).x0(imageView);
        }
        AppMethodBeat.o(302187);
    }

    public void loadUrlTopRounded(Context context, ImageView imageView, String url, int radius) {
        AppMethodBeat.i(302188);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).w(url).j()).l0(g.g.a.q.h_2.k0(new CornerCropTransform(context, radius, CornerCropTransform.Position.TOP))).x0(imageView);
        }
        AppMethodBeat.o(302188);
    }

    public void loadDrawableRounded(Context context, ImageView imageView, Drawable drawable, float radiusDp) {
        AppMethodBeat.i(302189);
        loadDrawableRoundedWithError(context, imageView, drawable, radiusDp, 0);
        AppMethodBeat.o(302189);
    }

    public void loadDrawableRoundedWithError(Context context, ImageView imageView, Drawable drawable, float radiusDp, int placeholderRes) {
        AppMethodBeat.i(302190);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) ((g.g.a.h_2) b.t(context).s(drawable).T(placeholderRes)).c()).l0(new g.g.a.q.h_2().i0(new i_2(), new z(DensityUtils.dpToPx(radiusDp)))).x0(imageView);
        }
        AppMethodBeat.o(302190);
    }

    public void loadUrlWithDefault(Context context, ImageView imageView, String url) {
        AppMethodBeat.i(302191);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).w(url).T(R.drawable.mi_shape_transparent_bg)).x0(imageView);
        }
        AppMethodBeat.o(302191);
    }

    public void loadSvgaAnimation(final Context context, final SVGAImageView svgaImageView, final String url) {
        AppMethodBeat.i(302192);
        initialize(context);
        // A null view or an empty url is skipped silently. Otherwise the SVGA load is posted to
        // the main thread through AsyncExecutor.
        if (ActivityUtils.isContextAlive(context) && svgaImageView != null && !TextUtils2.isEmptyText(url)) {
            AsyncExecutor.postToMain(() -> loadSvga(svgaImageView, context, url));
        }
        AppMethodBeat.o(302192);
    }

    /**
     * Drops the cached parser. The next loadSvga call creates a fresh one from its own context.
     */
    public void releaseParser() {
        this.svgaParser = null;
    }

    public void preloadUrl(Context context, String url) {
        AppMethodBeat.i(302151);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            b.t(context).w(url).K0();
        }
        AppMethodBeat.o(302151);
    }

    public Drawable getResourceDrawable(Context context, int resId) {
        AppMethodBeat.i(302154);
        initialize(context);
        Drawable drawable = null;
        if (ActivityUtils.isContextAlive(context) && resId != 0) {
            drawable = ContextCompat.getDrawable(context, resId);
        }
        AppMethodBeat.o(302154);
        return drawable;
    }

    public void loadResourceBitmap(Context context, int resId, h_2<Bitmap> target) {
        AppMethodBeat.i(302194);
        initialize(context);
        ((g.g.a.h_2) b.t(context).k().D0(resId).T(R.drawable.daltavia_shape_avatar_bg)).u0(target);
        AppMethodBeat.o(302194);
    }

    public void loadFileBitmap(final Context context, final File file, final h_2<Bitmap> target) {
        AppMethodBeat.i(302195);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            AsyncExecutor.postToMain(new Runnable() {

                public void run() {
                    AppMethodBeat.i(302160);
                    g.g.a.h_2<Bitmap> requestBuilder = b.t(context).k();
                    requestBuilder.C0(file);
                    requestBuilder.u0(target);
                    AppMethodBeat.o(302160);
                }
            });
        }
        AppMethodBeat.o(302195);
    }

    public void loadUrlBitmap(final Context context, final String url, final h_2<Bitmap> target) {
        AppMethodBeat.i(302196);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // The bitmap load is deferred to the main thread, so target is called after this
            // method returns.
            AsyncExecutor.postToMain(() -> loadBitmapDirect(context, url, target));
        }
        AppMethodBeat.o(302196);
    }

    public void postBitmapCallback(final Context context, final String url, final ImageCallback imageCallback) {
        AppMethodBeat.i(302198);
        initialize(context);
        // The fetch is posted to the main looper, and fetchBitmap blocks that thread while it
        // waits.
        new Handler(Looper.getMainLooper()).post(() -> fetchBitmap(context, url, imageCallback));
        AppMethodBeat.o(302198);
    }

    public void loadBitmap(Context context, String url, h_2<Bitmap> target) {
        AppMethodBeat.i(302199);
        initialize(context);
        g.g.a.h_2<Bitmap> requestBuilder = b.t(context).k();
        requestBuilder.F0(url);
        requestBuilder.u0(target);
        AppMethodBeat.o(302199);
    }

    public void loadBlurredUrl(Context context, ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302204);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).w(url).l0(g.g.a.q.h_2.k0(new g.g.a.m.h_2<>(new m.a.a.a.b(40), new g.g.a.m.r.d.k_2()))).T(placeholderRes)).x0(imageView);
        }
        AppMethodBeat.o(302204);
    }

    public void loadRoundedUrl(Context context, ImageView imageView, String url, int radius) {
        AppMethodBeat.i(302208);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).w(url).c()).l0(g.g.a.q.h_2.k0(new c(radius, 0))).x0(imageView);
        }
        AppMethodBeat.o(302208);
    }

    public void loadUrlRoundedWithPlaceholder(Context context, ImageView imageView, String url, float radiusDp, @DrawableRes int placeholderRes) {
        AppMethodBeat.i(302211);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).w(url).l0(new g.g.a.q.h_2().i0(new i_2(), new z(DensityUtils.dpToPx(radiusDp)))).T(R.drawable.ic_edit_man_avatar_default)).x0(imageView);
        }
        AppMethodBeat.o(302211);
    }

    public void loadUrlNoCache(Context context, ImageView imageView, String url) {
        AppMethodBeat.i(302214);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) ((g.g.a.h_2) b.t(context).w(url).c0(true)).h(g.g.a.m.p.j_2.b)).x0(imageView);
        }
        AppMethodBeat.o(302214);
    }

    public void loadResourceWithTransform(Context context, int resId, int radiusDp, c.b cornerType, ImageView imageView) {
        AppMethodBeat.i(302165);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            b.t(context).v(resId).l0(g.g.a.q.h_2.k0(new g.g.a.m.h_2<>(new i_2(), new c(DensityUtils.dpToPx(radiusDp), 0, cornerType)))).x0(imageView);
        }
        AppMethodBeat.o(302165);
    }

    public void loadUrl(Context context, ImageView imageView, String url) {
        AppMethodBeat.i(302166);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            b.t(context).w(url).x0(imageView);
        }
        AppMethodBeat.o(302166);
    }

    public void loadUrlWithPlaceholder(Context context, ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302167);
        initialize(context);
        // A dead context or a null view returns early, and no request is made.
        if (!ActivityUtils.isContextAlive(context)) {
            AppMethodBeat.o(302167);
        } else if (imageView == null) {
            AppMethodBeat.o(302167);
        } else {
            ((g.g.a.h_2) b.t(context).w(url).T(placeholderRes)).x0(imageView);
            AppMethodBeat.o(302167);
        }
    }

    public void loadUrlPlaceholderOnly(Context context, ImageView imageView, String url, int placeholderRes, int firstExtra, int secondExtra) {
        AppMethodBeat.i(302168);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) b.t(context).w(url).T(placeholderRes)).x0(imageView);
        }
        AppMethodBeat.o(302168);
    }

    public void loadCircleUrl(Context context, ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302172);
        initialize(context);
        if (!ActivityUtils.isContextAlive(context)) {
            // Both failure branches are logged under the same tag before returning.
            Logger2.log("ImageDownloader", "loadCirCle:: fail , contenxt is not exist");
            AppMethodBeat.o(302172);
        } else if (imageView == null) {
            Logger2.log("ImageDownloader", "loadCirCle:: fail , view is null");
            AppMethodBeat.o(302172);
        } else {
            ((g.g.a.h_2) ((g.g.a.h_2) ((g.g.a.h_2) b.t(context).w(url).T(placeholderRes)).c()).d()).x0(imageView);
            AppMethodBeat.o(302172);
        }
    }

    public void loadCircleUrlIgnoringExtras(Context context, ImageView imageView, String url, int placeholderRes, int firstExtra, int secondExtra) {
        AppMethodBeat.i(302173);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) ((g.g.a.h_2) ((g.g.a.h_2) b.t(context).w(url).T(placeholderRes)).c()).d()).x0(imageView);
        }
        AppMethodBeat.o(302173);
    }

    /**
     * The context comes from the view, so imageView must not be null.
     */
    public void loadCircleUrlFromView(ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302174);
        Context context = imageView.getContext();
        if (ActivityUtils.isContextAlive(context)) {
            ((g.g.a.h_2) ((g.g.a.h_2) ((g.g.a.h_2) b.t(context).w(url).T(placeholderRes)).c()).d()).x0(imageView);
        }
        AppMethodBeat.o(302174);
    }

    public void loadCircleUrlIfValid(ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302176);
        Context context = imageView.getContext();
        // Uses isContextUsable, unlike the isContextAlive check in loadCircleUrlFromView.
        if (ActivityUtils.isContextUsable(context)) {
            ((g.g.a.h_2) ((g.g.a.h_2) ((g.g.a.h_2) b.t(context).w(url).T(placeholderRes)).c()).d()).x0(imageView);
        }
        AppMethodBeat.o(302176);
    }

    public void loadResourceAvatar(Context context, ImageView imageView, int resId) {
        AppMethodBeat.i(302177);
        initialize(context);
        ((g.g.a.h_2) ((g.g.a.h_2) ((g.g.a.h_2) b.t(context).k().D0(resId).T(R.drawable.daltavia_img_avatar_bg)).c()).d()).x0(imageView);
        AppMethodBeat.o(302177);
    }

    public void loadFile(Context context, ImageView imageView, File file) {
        AppMethodBeat.i(302179);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            b.t(context).u(file).x0(imageView);
        }
        AppMethodBeat.o(302179);
    }

    public void loadResourceDefault(Context context, ImageView imageView, int resId) {
        AppMethodBeat.i(302182);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            b.t(context).m().D0(resId).x0(imageView);
        }
        AppMethodBeat.o(302182);
    }

    public void loadUrlAsDrawable(Context context, final ImageView imageView, String url) {
        AppMethodBeat.i(302183);
        initialize(context);
        g.g.a.h_2<Bitmap> requestBuilder = b.t(context).k();
        requestBuilder.F0(url);
        // The loaded bitmap is wrapped in a BitmapDrawable before being set on the view. r() casts
        // its argument and forwards to t().
        requestBuilder.u0(new g.g.a.q.l.b(imageView) {

            @Override // g.g.a.q.l.b
            public void r(Object resource) {
                AppMethodBeat.i(302140);
                t((Bitmap) resource);
                AppMethodBeat.o(302140);
            }

            @Override // g.g.a.q.l.b
            public void t(Bitmap bitmap) {
                AppMethodBeat.i(302139);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                imageView.setImageDrawable(bitmapDrawable);
                AppMethodBeat.o(302139);
            }
        });
        AppMethodBeat.o(302183);
    }

    public void loadResourceCached(Context context, ImageView imageView, int resId) {
        AppMethodBeat.i(302184);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            b.t(context).v(resId).x0(imageView);
        }
        AppMethodBeat.o(302184);
    }

    static {
        AppMethodBeat.i(302149);
        // Created eagerly when the class loads. The field is public and not final, though, so
        // getInstance() returns whatever it was last set to.
        instance = new ImageLoader();
        AppMethodBeat.o(302149);
    }
}
