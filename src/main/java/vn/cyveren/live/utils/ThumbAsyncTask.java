/*
 * Loads a drawable for the Moment's video on a background thread, then sets it as the controller's
 * thumbnail on the UI thread.
 */
package vn.cyveren.live.utils;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.live.model.entity.Moment;

public class ThumbAsyncTask extends AsyncTask<String, Integer, Drawable> {
    StandardVideoControllerSoldaVik msvc;
    Moment item;

    public ThumbAsyncTask(StandardVideoControllerSoldaVik controller, Moment item) {
        msvc = controller;
        this.item = item;
    }

    @Override
    protected Drawable doInBackground(String... strings) {
        // The execute() arguments are ignored; the URL comes from the Moment given to the
        // constructor.
        return ArmsUtils.getVideoDrawble(ArmsUtils.initVideoUrl(item.getVideoUrl()));
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        super.onPostExecute(drawable);
        msvc.setThumb(drawable);
    }
}
