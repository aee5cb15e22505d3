/*
 * Loads images, animations and drawables into views or Glide targets, mostly as thin wrappers
 * around Glide requests with placeholders and transforms such as center crop, circle crop, rounded
 * or top-only corners, and blur. One shared instance is built in the static block at the end of
 * the class and handed out by getInstance. Many methods call initialize and then skip the request
 * when ActivityUtils.isContextAlive rejects the context. SVGA files are parsed by a lazily created
 * parser kept in svgaParser until releaseParser clears it. Some loads are posted to the main
 * thread first, and fetchBitmap reports its result through ImageCallback.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import app.media.file.ActivityUtils;
import app.media.file.DensityUtils;
import app.media.file.TextUtils2;
import app.ui.view.widget.image.transform.CornerCropTransform;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;
import java.util.HashMap;

/**
 * Callers normally go through getInstance, but the constructor is public, and any extra instance
 * keeps its own svgaParser.
 */
public class ImageLoader {
    /**
     * Assigned once by the static block at the bottom of the class, which runs at class load
     * before any caller can reach getInstance; the field is public and not final.
     */
    public static ImageLoader instance;
    /**
     * Null until the first loadSvga call, which builds it with that call's context and reuses it
     * for later parses; releaseParser sets it back to null, so the next loadSvga builds a new one.
     */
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

    /**
     * Static and without a context-alive check, so the load starts whenever Glide.with accepts the
     * context; the decoded Drawable is delivered only to the caller's target.
     */
    public static void loadDrawable(Context context, String url, CustomTarget<Drawable> target) {
        AppMethodBeat.i(302153);
        initialize(context);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
        requestBuilder.load(url);
        requestBuilder.into(target);
        AppMethodBeat.o(302153);
    }

    /**
     * Runs on the main thread when reached through loadSvgaAnimation; the view is configured
     * before parsing so the settings already hold when onComplete starts playback.
     */
    private void loadSvga(final SVGAImageView svgaImageView, Context context, String url) {
        AppMethodBeat.i(302156);
        // Forward fill mode keeps the last frame on screen, clearsAfterStop(false) keeps the
        // content after stopping, and setLoops(1) plays the animation once.
        svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
        svgaImageView.setClearsAfterStop(false);
        svgaImageView.setLoops(1);
        if (this.svgaParser == null) {
            this.svgaParser = new SVGAParser(context);
        }
        // Parsing is asynchronous, so this method returns before the drawable is set, and playback
        // begins only in onComplete.
        this.svgaParser.parse(url, new SVGAParser.ParseCompletion() {

            @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
            public void onComplete(SVGAVideoEntity videoEntity) {
                AppMethodBeat.i(302147);
                // The parsed entity is wrapped in an SVGADrawable and set on the view before
                // startAnimation, so the animation has content to play.
                SVGADrawable svgaDrawable = new SVGADrawable(videoEntity);
                svgaImageView.setImageDrawable(svgaDrawable);
                svgaImageView.startAnimation();
                AppMethodBeat.o(302147);
            }

            // A failed parse leaves the view as it was.
            @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
            public void onError() {
            }
        });
        AppMethodBeat.o(302156);
    }

    /**
     * Private, used only by loadUrlBitmap's posted runnable after it has checked the context
     * again.
     */
    private void loadBitmapDirect(Context context, String url, Target<Bitmap> target) {
        AppMethodBeat.i(302158);
        loadBitmap(context, url, target);
        AppMethodBeat.o(302158);
    }

    // Starts the load; imageCallback is called once the bitmap has loaded or failed.
    private void fetchBitmap(final Context context, final String url, final ImageCallback imageCallback) {
        AppMethodBeat.i(302161);
        // Any exception while building or starting the request is printed, and in that case
        // imageCallback is never called.
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(url);
            // The listener is the only path by which the caller learns the result: a bitmap on
            // success, null on failure.
            requestBuilder.listener(new RequestListener<Bitmap>() {

                @Override // com.bumptech.glide.request.RequestListener
                public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    AppMethodBeat.i(302141);
                    ImageCallback callback = imageCallback;
                    if (callback != null) {
                        callback.onBitmapLoaded(null);
                    }
                    AppMethodBeat.o(302141);
                    // Returning false leaves the failure unhandled by the listener, so Glide still
                    // passes it on to the request's own target.
                    return false;
                }

                @Override // com.bumptech.glide.request.RequestListener
                public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    AppMethodBeat.i(302142);
                    ImageCallback callback = imageCallback;
                    if (callback != null) {
                        callback.onBitmapLoaded(bitmap);
                    }
                    AppMethodBeat.o(302142);
                    // False likewise lets Glide hand the bitmap to the request's own target as
                    // well.
                    return false;
                }
            });
            // submit() starts the load without any view, so nothing is displayed and the bitmap
            // reaches the caller only through the listener.
            requestBuilder.submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(302161);
    }

    /**
     * Has one method, so a lambda can serve as the callback; a null argument means the load
     * failed.
     */
    @FunctionalInterface
    public interface ImageCallback {
        void onBitmapLoaded(@Nullable Bitmap bitmap);
    }

    /**
     * Applies RoundedCornersTransformation with radius taken as pixels without dp conversion and a
     * margin of 0.
     */
    public void loadDrawableCircle(Context context, ImageView imageView, Drawable drawable, int radius) {
        AppMethodBeat.i(302186);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(drawable).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0))).into(imageView);
        }
        AppMethodBeat.o(302186);
    }

    /**
     * Rounds only the top edge through CornerCropTransform with Position.TOP; dontAnimate skips
     * Glide's default fade-in.
     */
    public void loadDrawableTopRounded(Context context, ImageView imageView, Drawable drawable, int radius, RoundedCornersTransformation.CornerType cornerType) {
        AppMethodBeat.i(302187);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(drawable).dontAnimate().apply(RequestOptions.bitmapTransform(new CornerCropTransform(context, radius, CornerCropTransform.Position.TOP))).into(imageView);
        }
        AppMethodBeat.o(302187);
    }

    /**
     * Same top-edge transform as loadDrawableTopRounded, but the source is a URL string.
     */
    public void loadUrlTopRounded(Context context, ImageView imageView, String url, int radius) {
        AppMethodBeat.i(302188);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(url).dontAnimate().apply(RequestOptions.bitmapTransform(new CornerCropTransform(context, radius, CornerCropTransform.Position.TOP))).into(imageView);
        }
        AppMethodBeat.o(302188);
    }

    /**
     * Delegates with 0 as the placeholder resource id.
     */
    public void loadDrawableRounded(Context context, ImageView imageView, Drawable drawable, float radiusDp) {
        AppMethodBeat.i(302189);
        loadDrawableRoundedWithError(context, imageView, drawable, radiusDp, 0);
        AppMethodBeat.o(302189);
    }

    public void loadDrawableRoundedWithError(Context context, ImageView imageView, Drawable drawable, float radiusDp, int placeholderRes) {
        AppMethodBeat.i(302190);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // CenterCrop and RoundedCorners are passed together to transform(), so the corners are
            // cut from the already cropped bitmap; radiusDp goes through DensityUtils.dpToPx, e.g.
            // radiusDp 8 becomes dpToPx(8) pixels.
            Glide.with(context).load(drawable).placeholder(placeholderRes).centerCrop().apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(radiusDp)))).into(imageView);
        }
        AppMethodBeat.o(302190);
    }

    public void loadUrlWithDefault(Context context, ImageView imageView, String url) {
        AppMethodBeat.i(302191);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // The transparent-shape placeholder fills the view until the URL arrives.
            Glide.with(context).load(url).placeholder(R.drawable.mi_shape_transparent_bg).into(imageView);
        }
        AppMethodBeat.o(302191);
    }

    /**
     * Does nothing when the context fails the alive check, the view is null, or
     * TextUtils2.isEmptyText rejects the URL; otherwise loadSvga is queued for the main thread and
     * runs after this method returns.
     */
    public void loadSvgaAnimation(final Context context, final SVGAImageView svgaImageView, final String url) {
        AppMethodBeat.i(302192);
        initialize(context);
        if (ActivityUtils.isContextAlive(context) && svgaImageView != null && !TextUtils2.isEmptyText(url)) {
            AsyncExecutor.postToMain(() -> loadSvga(svgaImageView, context, url));
        }
        AppMethodBeat.o(302192);
    }

    /**
     * Drops the parser reference so the next loadSvga builds a fresh one.
     */
    public void releaseParser() {
        this.svgaParser = null;
    }

    /**
     * submit() with no target fetches the URL in the background and discards the result, so only
     * Glide's caches keep the image for later loads.
     */
    public void preloadUrl(Context context, String url) {
        AppMethodBeat.i(302151);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(url).submit();
        }
        AppMethodBeat.o(302151);
    }

    /**
     * Returns null when the context fails the alive check or resId is 0; otherwise ContextCompat
     * loads the drawable synchronously.
     */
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

    /**
     * No alive check; the avatar-background placeholder is delivered to the target while the
     * resource is decoded as a bitmap.
     */
    public void loadResourceBitmap(Context context, int resId, Target<Bitmap> target) {
        AppMethodBeat.i(302194);
        initialize(context);
        Glide.with(context).asBitmap().load(resId).placeholder(R.drawable.daltavia_shape_avatar_bg).into(target);
        AppMethodBeat.o(302194);
    }

    /**
     * The alive check happens only before posting; the runnable starts the file-to-bitmap load
     * into the caller's target once the main thread runs it.
     */
    public void loadFileBitmap(final Context context, final File file, final CustomTarget<Bitmap> target) {
        AppMethodBeat.i(302195);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            AsyncExecutor.postToMain(new Runnable() {

                public void run() {
                    AppMethodBeat.i(302160);
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                    requestBuilder.load(file);
                    requestBuilder.into(target);
                    AppMethodBeat.o(302160);
                }
            });
        }
        AppMethodBeat.o(302195);
    }

    /**
     * Checks the context both before posting and inside the runnable, because it can be destroyed
     * while the task waits in the queue.
     */
    public void loadUrlBitmap(final Context context, final String url, final Target<Bitmap> target) {
        AppMethodBeat.i(302196);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            AsyncExecutor.postToMain(() -> {
                if (ActivityUtils.isContextAlive(context)) {
                    loadBitmapDirect(context, url, target);
                }
            });
        }
        AppMethodBeat.o(302196);
    }

    public void postBitmapCallback(final Context context, final String url, final ImageCallback imageCallback) {
        AppMethodBeat.i(302198);
        // No alive check before posting; exceptions raised later in fetchBitmap are caught there.
        initialize(context);
        // The fetch is posted to the main looper, and the result arrives later through
        // imageCallback.
        new Handler(Looper.getMainLooper()).post(() -> fetchBitmap(context, url, imageCallback));
        AppMethodBeat.o(302198);
    }

    /**
     * Public and unchecked: the URL is decoded as a bitmap straight into the target, which
     * loadBitmapDirect relies on after doing its own check.
     */
    public void loadBitmap(Context context, String url, Target<Bitmap> target) {
        AppMethodBeat.i(302199);
        initialize(context);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(target);
        AppMethodBeat.o(302199);
    }

    public void loadBlurredUrl(Context context, ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302204);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // MultiTransformation applies BlurTransformation with radius 40 first and CircleCrop
            // second, so the result is a blurred circle.
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(40), new CircleCrop()))).placeholder(placeholderRes).into(imageView);
        }
        AppMethodBeat.o(302204);
    }

    public void loadRoundedUrl(Context context, ImageView imageView, String url, int radius) {
        AppMethodBeat.i(302208);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // The radius is given in pixels to RoundedCornersTransformation, with margin 0.
            Glide.with(context).load(url).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0))).into(imageView);
        }
        AppMethodBeat.o(302208);
    }

    public void loadUrlRoundedWithPlaceholder(Context context, ImageView imageView, String url, float radiusDp, @DrawableRes int placeholderRes) {
        AppMethodBeat.i(302211);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // radiusDp is converted with dpToPx, and CenterCrop runs before RoundedCorners, as in
            // loadDrawableRoundedWithError.
            Glide.with(context).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(radiusDp)))).placeholder(placeholderRes).into(imageView);
        }
        AppMethodBeat.o(302211);
    }

    public void loadUrlNoCache(Context context, ImageView imageView, String url) {
        AppMethodBeat.i(302214);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // Skips both the memory cache and the disk cache, so every call fetches the URL again.
            Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
        AppMethodBeat.o(302214);
    }

    public void loadResourceWithTransform(Context context, int resId, int radiusDp, RoundedCornersTransformation.CornerType cornerType, ImageView imageView) {
        AppMethodBeat.i(302165);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // cornerType selects which corners are rounded; radiusDp is converted to pixels, and
            // CenterCrop runs before the rounding.
            Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(radiusDp), 0, cornerType)))).into(imageView);
        }
        AppMethodBeat.o(302165);
    }

    /** Loads [url] into [imageView] with its own context, showing [placeholderRes] until it arrives. */
    public void loadImage(ImageView imageView, String url, @DrawableRes int placeholderRes) {
        // Returns before getContext so a null view never starts a request; no AppMethodBeat calls
        // are made here.
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(url).placeholder(placeholderRes).into(imageView);
        }
    }

    /**
     * Same behaviour as loadUrl.
     */
    public void load(Context context, ImageView imageView, String url) {
        loadUrl(context, imageView, url);
    }

    public void loadUrl(Context context, ImageView imageView, String url) {
        AppMethodBeat.i(302166);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            // Plain load without a placeholder or transform.
            Glide.with(context).load(url).into(imageView);
        }
        AppMethodBeat.o(302166);
    }

    /** Loads [url] into [imageView], [placeholderRes] shown meanwhile (the invite list's avatars). */
    public void load(Context context, ImageView imageView, String url, int placeholderRes) {
        // Forwards to loadUrlWithPlaceholder, which also rejects a null view.
        loadUrlWithPlaceholder(context, imageView, url, placeholderRes);
    }

    public void loadUrlWithPlaceholder(Context context, ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302167);
        initialize(context);
        // Each branch calls AppMethodBeat.o with the same id as the i call before returning, so
        // every exit path is paired.
        if (!ActivityUtils.isContextAlive(context)) {
            AppMethodBeat.o(302167);
        } else if (imageView == null) {
            AppMethodBeat.o(302167);
        } else {
            Glide.with(context).load(url).placeholder(placeholderRes).into(imageView);
            AppMethodBeat.o(302167);
        }
    }

    /**
     * firstExtra and secondExtra do not affect the request.
     */
    public void loadUrlPlaceholderOnly(Context context, ImageView imageView, String url, int placeholderRes, int firstExtra, int secondExtra) {
        AppMethodBeat.i(302168);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(url).placeholder(placeholderRes).into(imageView);
        }
        AppMethodBeat.o(302168);
    }

    public void loadCircleUrl(Context context, ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302172);
        initialize(context);
        // Each rejection is logged with its reason before returning.
        if (!ActivityUtils.isContextAlive(context)) {
            Logger2.log("ImageDownloader", "loadCirCle:: fail , contenxt is not exist");
            AppMethodBeat.o(302172);
        } else if (imageView == null) {
            Logger2.log("ImageDownloader", "loadCirCle:: fail , view is null");
            AppMethodBeat.o(302172);
        } else {
            // centerCrop followed by circleCrop yields a circular image filled edge to edge.
            Glide.with(context).load(url).placeholder(placeholderRes).centerCrop().circleCrop().into(imageView);
            AppMethodBeat.o(302172);
        }
    }

    /**
     * Same request as loadCircleUrl, but a rejected context or view is not logged, and the two
     * extra ints do not affect the request.
     */
    public void loadCircleUrlIgnoringExtras(Context context, ImageView imageView, String url, int placeholderRes, int firstExtra, int secondExtra) {
        AppMethodBeat.i(302173);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(url).placeholder(placeholderRes).centerCrop().circleCrop().into(imageView);
        }
        AppMethodBeat.o(302173);
    }

    /**
     * Takes the context from the view instead of a parameter and does not call initialize.
     */
    public void loadCircleUrlFromView(ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302174);
        Context context = imageView.getContext();
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(url).placeholder(placeholderRes).centerCrop().circleCrop().into(imageView);
        }
        AppMethodBeat.o(302174);
    }

    /**
     * Gates the load on ActivityUtils.isContextUsable instead of isContextAlive.
     */
    public void loadCircleUrlIfValid(ImageView imageView, String url, int placeholderRes) {
        AppMethodBeat.i(302176);
        Context context = imageView.getContext();
        if (ActivityUtils.isContextUsable(context)) {
            Glide.with(context).load(url).placeholder(placeholderRes).centerCrop().circleCrop().into(imageView);
        }
        AppMethodBeat.o(302176);
    }

    /**
     * No alive check; the resource is decoded as a bitmap, cropped to a circle, and shows the
     * avatar placeholder meanwhile.
     */
    public void loadResourceAvatar(Context context, ImageView imageView, int resId) {
        AppMethodBeat.i(302177);
        initialize(context);
        Glide.with(context).asBitmap().load(resId).placeholder(R.drawable.daltavia_img_avatar_bg).centerCrop().circleCrop().into(imageView);
        AppMethodBeat.o(302177);
    }

    public void loadFile(Context context, ImageView imageView, File file) {
        AppMethodBeat.i(302179);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).load(file).into(imageView);
        }
        AppMethodBeat.o(302179);
    }

    /**
     * asGif makes Glide decode the resource as an animated GIF.
     */
    public void loadResourceDefault(Context context, ImageView imageView, int resId) {
        AppMethodBeat.i(302182);
        initialize(context);
        if (ActivityUtils.isContextAlive(context)) {
            Glide.with(context).asGif().load(resId).into(imageView);
        }
        AppMethodBeat.o(302182);
    }

    public void loadUrlAsDrawable(Context context, final ImageView imageView, String url) {
        AppMethodBeat.i(302183);
        initialize(context);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        // The loaded bitmap is wrapped in a BitmapDrawable before being set on the view.
        requestBuilder.into(new BitmapImageViewTarget(imageView) {

            @Override // com.bumptech.glide.request.target.BitmapImageViewTarget
            protected void setResource(Bitmap bitmap) {
                AppMethodBeat.i(302139);
                // BitmapDrawable(Bitmap) is built without Resources, so the drawable uses no
                // display density from the context.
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
            // Default Glide caching applies, unlike loadUrlNoCache.
            Glide.with(context).load(resId).into(imageView);
        }
        AppMethodBeat.o(302184);
    }

    static {
        // Runs once when the class loads, creating the instance returned by getInstance.
        AppMethodBeat.i(302149);
        instance = new ImageLoader();
        AppMethodBeat.o(302149);
    }
}
