/*
 * Saves a collage bitmap on a background thread for one of ten editor activities, then reports the
 * outcome on the UI thread. Each constructor records the activity and a variant number from 0 to
 * 9. Every later switch uses that number to pick the matching activity class for casts and dialog
 * fields. Once execute is called, doInBackground runs saveImage. saveImage trims the fully
 * transparent border with trimTransparent, writes a timestamped name into the shared
 * BaseApplication.imagePath, and keeps the save result in saved. onPostExecute then calls
 * showResult, which dismisses the activity's dialog, shows a toast and, after a good save, sets
 * the shared InterstitialGate.callback before calling InterstitialGate.display.
 */
package app.collage.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import util.AppState;
import util.AppUtils;

import ads.InterstitialGate;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

import java.util.Calendar;

/**
 * Suppresses deprecation warnings for the AsyncTask API used here. The String progress type is
 * declared, but nothing in this class calls publishProgress, so no progress values reach the UI
 * thread.
 */
@SuppressWarnings("deprecation")
public final class SaveCollageTask extends AsyncTask<Void, String, Void>
{
    /**
     * Starts as the caller's bitmap. saveImage replaces it with the trimmed copy, so after
     * doInBackground it may be smaller than width by height.
     */
    public Bitmap bitmap;
    /**
     * Used for the string resources that begin the file name and for every toast. The activity
     * field is used separately, for the application context passed to AppUtils.saveImage and for
     * the casts in showResult.
     */
    public final Context context;
    /**
     * Height and width are read once from the bitmap passed to the constructor and are never
     * updated after trimming. saveImage checks them for zero before doing any work.
     */
    public final int height;
    public final int width;
    /**
     * Held as a plain Activity and cast back in showResult to the class that variant names, so
     * each constructor must store the variant that matches its parameter type.
     */
    public final Activity activity;
    /**
     * Defaults to false and is set only by saveImage on the worker thread. showResult reads it on
     * the UI thread after doInBackground has returned, so an early return on a zero-size bitmap
     * leaves it false.
     */
    public boolean saved;
    // Tells which of the ten activities created this task
    public final int variant;
	/**
	 * The ten constructors differ only in the activity parameter type and the variant they store,
	 * here 0 for PhotoCollageActivity, whose saveProgressDialog showResult dismisses. The bitmap
	 * must not be null, because its size is read at once.
	 */
	public SaveCollageTask(PhotoCollageActivity context, Context ctx, Bitmap bitmap)
	{
		this.variant = 0;
		this.activity = context;
		this.context = ctx;
		this.width   = bitmap.getWidth();
		this.height  = bitmap.getHeight();
		this.bitmap  = bitmap;
	}
	
	/**
	 * Variant 1, for CollageEditorActivity; showResult dismisses its progressDialog.
	 */
	public SaveCollageTask(CollageEditorActivity context, Context ctx, Bitmap bitmap)
    {
        this.variant = 1;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 2, for CollageEditorActivity2; showResult dismisses its savingDialog.
	 */
	public SaveCollageTask(CollageEditorActivity2 context, Context ctx, Bitmap bitmap)
    {
        this.variant = 2;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 3, for CollageEditorActivity3; showResult dismisses its saveProgressDialog.
	 */
	public SaveCollageTask(CollageEditorActivity3 context, Context ctx, Bitmap bitmap)
    {
        this.variant = 3;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 4, for PhotoCollageActivity2; showResult dismisses its saveDialog.
	 */
	public SaveCollageTask(PhotoCollageActivity2 context, Context ctx, Bitmap bitmap)
    {
        this.variant = 4;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 5, for CollageEditorActivity4; showResult dismisses its savingDialog.
	 */
	public SaveCollageTask(CollageEditorActivity4 context, Context ctx, Bitmap bitmap)
    {
        this.variant = 5;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 6, for CollageActivity; showResult dismisses its savingDialog.
	 */
	public SaveCollageTask(CollageActivity context, Context ctx, Bitmap bitmap)
    {
        this.variant = 6;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 7, for CollageEditorActivity5; showResult dismisses its saveDialog.
	 */
	public SaveCollageTask(CollageEditorActivity5 context, Context ctx, Bitmap bitmap)
    {
        this.variant = 7;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 8, for PhotoCollageActivity3; showResult dismisses its saveDialog.
	 */
	public SaveCollageTask(PhotoCollageActivity3 context, Context ctx, Bitmap bitmap)
    {
        this.variant = 8;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	/**
	 * Variant 9, for PhotoCollageActivity4; showResult reaches it through the default branch and
	 * dismisses its progressDialog.
	 */
	public SaveCollageTask(PhotoCollageActivity4 context, Context ctx, Bitmap bitmap)
    {
        this.variant = 9;
        this.activity = context;
        this.context = ctx;
        this.width   = bitmap.getWidth();
        this.height  = bitmap.getHeight();
        this.bitmap  = bitmap;
    }
	
	@Override
	public final void onPreExecute()
	{
		// Every branch, including the default, only calls the AsyncTask base method, so variant
		// changes nothing before the worker thread starts.
		switch (variant) {
        case 0:
        	super.onPreExecute();
        	break;
        case 1:
        	super.onPreExecute();
        	break;
        case 2:
        	super.onPreExecute();
        	break;
        case 3:
        	super.onPreExecute();
        	break;
        case 4:
        	super.onPreExecute();
        	break;
        case 5:
        	super.onPreExecute();
        	break;
        case 6:
        	super.onPreExecute();
        	break;
        case 7:
        	super.onPreExecute();
        	break;
        case 8:
        	super.onPreExecute();
        	break;
        case 9:
        default:
        	super.onPreExecute();
        	break;
		}
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	public final Bitmap trimTransparent(Bitmap image)
    {
		int imgHeight, imgWidth;
		// smallX and smallY start at the full width and height, and largeX and largeY start at 0.
		// The first nonzero pixel found therefore sets all four. If no such pixel exists, the
		// bounds stay crossed.
		int smallX, largeX, smallY, largeY;
		// All ten branches run identical code, so the crop does not depend on which activity
		// created the task.
		switch (variant) {
        case 0:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            // Scans column by column and calls getPixel once per pixel on the worker thread, so a
            // 1000 by 1000 bitmap costs a million calls.
            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    // A pixel counts as content unless its whole ARGB value is 0. A fully
                    // transparent pixel that still has colour bits set is therefore kept inside
                    // the bounds.
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            // The bounds are inclusive, hence the + 1. Example: in a 4 by 3 image whose only
            // nonzero pixels are (1,0) and (2,2), smallX=1, largeX=2, smallY=0 and largeY=2. That
            // gives a 2 by 3 crop starting at (1,0).
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            // When no pixel is nonzero, the width becomes 0 - width + 1, which is at most 0 for
            // any width of 1 or more. This test then fails, and the method falls through to return
            // the image unchanged.
            if(imgWidth > 0 && imgHeight > 0)
            {
            	// createBitmap takes the region from the given corner with the computed size.
            	// saveImage stores the result back into the bitmap field.
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 1:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 2:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 3:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 4:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 5:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 6:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 7:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 8:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
        case 9:
        default:
        	imgHeight = image.getHeight();
            imgWidth  = image.getWidth();
            smallX = imgWidth;
            smallY = imgHeight;
            largeY = 0;
            largeX = 0;

            for(int i=0;i<image.getWidth();i++)
            {

                for(int j=0;j<image.getHeight();j++)
                {
                    if(image.getPixel(i, j) != 0)
                    {
                        if(smallY > j){  smallY=j; }
                        if(largeY < j){  largeY=j; }
                        if(smallX > i){  smallX=i; }
                        if(largeX < i){  largeX=i; }
                    }

                }
            }
            imgHeight = largeY - smallY + 1;
            imgWidth  = largeX - smallX + 1;
            if(imgWidth > 0 && imgHeight > 0)
            {
            	return Bitmap.createBitmap(image, smallX, smallY, imgWidth, imgHeight);
            }
        	break;
		}
        // Reached only when the scan found no nonzero pixel. The caller then saves the untrimmed
        // bitmap.
        return image;
    }
	
	/**
	 * Runs on the worker thread through doInBackground. It trims, builds a file name and records
	 * whether AppUtils.saveImage reported success.
	 */
	public final void saveImage() {
        // Every branch follows the same steps. Variant 0 starts the name with the app_name string,
        // and every other variant starts it with savepathfolder.
        switch (variant) {
        case 0:
        	// width and height come from the constructor. A zero in either skips both trimming and
        	// saving, so showResult reports failure.
        	if (width == 0 || height == 0)
                return;
    		// Trimming happens before the name is built and before the write, so the stored image
    		// holds only the area with nonzero pixels.
    		bitmap = trimTransparent(bitmap);
    		// The name joins the resource string, an underscore and Calendar's current time in
    		// milliseconds. No extension is added here, and saves started in the same millisecond
    		// get the same name.
    		BaseApplication.imagePath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			// BaseApplication.imagePath is static and shared by every task. It holds the name from
			// the most recent save, written from this worker thread before AppUtils.saveImage is called.
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 1:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		// From variant 1 on, the name starts with savepathfolder instead of app_name. The
    		// guard, trim and save steps match variant 0.
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			// The boolean from AppUtils.saveImage becomes the outcome that showResult reports,
			// using the same shared name just written.
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 2:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 3:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 4:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 5:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 6:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 7:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 8:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
        case 9:
        default:
        	if (width == 0 || height == 0)
                return;
    		bitmap = trimTransparent(bitmap);
    		// Any variant outside 0 to 8 takes this branch and names the file with savepathfolder,
    		// like variants 1 to 8.
    		BaseApplication.imagePath = context.getString(R.string.savepathfolder) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = AppUtils.saveImage(activity.getApplicationContext(), bitmap, BaseApplication.imagePath);
        	break;
		}
        
    }

	@Override
	public final Void doInBackground(Void... params) {
		// All the work happens inside saveImage. Its outcome travels through the saved field, not
		// through the returned value, which is always null.
		saveImage();
		return null;
	}

	@Override
	public final void onPostExecute(Void result) {
		// AsyncTask runs this on the UI thread after doInBackground returns, so showResult can
		// dismiss the activity's dialog and show toasts.
		showResult(result);
	}

	/**
	 * Every branch runs the same steps: close the progress dialog, show a toast, and on success
	 * hand off to InterstitialGate. Only the cast and the dialog field name differ, so each case must
	 * use the field its own activity declares. Any variant outside 1 to 8 falls through to the
	 * PhotoCollageActivity4 branch.
	 */
	public final void showResult(Void results) {
        switch (variant) {
        case 0:
        	// The cast relies on the variant 0 constructor having received a PhotoCollageActivity.
        	// When the dialog field is null, nothing is dismissed and the rest still runs.
        	if(((PhotoCollageActivity) activity).saveProgressDialog != null)
    			((PhotoCollageActivity) activity).saveProgressDialog.dismiss();
    		if (saved) {
    			// The toast uses the context field, and its text is a fixed literal rather than a
    			// string resource.
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			// Every branch sets this to 2 on each successful save, always before the
    			// interstitial gate is shown.
    			AppState.shareSource = 2;
    			// The first AdGateContinuation argument is variant + 1, from 1 for variant 0 up to 10 for the
    			// default branch. InterstitialGate.callback is static, so each successful save replaces
    			// whatever callback an earlier task left there.
    			InterstitialGate.callback = new AdGateContinuation(1,this);
    			// display receives the activity cast to its own class. What happens after the gate
    			// depends on the AdGateContinuation stored just above.
    			InterstitialGate.display((PhotoCollageActivity) activity);
    		}else{
    			// Shown both when AppUtils.saveImage reports failure and when saveImage returned early on a
    			// zero-size bitmap.
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		// The base call comes last in each branch and runs on both the success and failure
    		// paths.
    		super.onPostExecute(results);
    		break;
        case 1:
        	// Unlike variant 0, this branch dismisses a field named progressDialog, as the default
        	// branch does.
        	if(((CollageEditorActivity) activity).progressDialog != null)
    			((CollageEditorActivity) activity).progressDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			// Same steps as variant 0. Here the AdGateContinuation argument is 2, and the dialog field is
    			// progressDialog.
    			InterstitialGate.callback = new AdGateContinuation(2,this);
    			// The cast here must match the one used for the dialog above, since both rely on
    			// variant 1.
    			InterstitialGate.display((CollageEditorActivity) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 2:
        	// Variants 2, 5 and 6 each dismiss a field named savingDialog.
        	if(((CollageEditorActivity2) activity).savingDialog != null)
    			((CollageEditorActivity2) activity).savingDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			// Continuation argument 3 for variant 2, which keeps the variant + 1 pattern.
    			InterstitialGate.callback = new AdGateContinuation(3,this);
    			InterstitialGate.display((CollageEditorActivity2) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 3:
        	// Variant 3 uses saveProgressDialog, the same field name as variant 0.
        	if(((CollageEditorActivity3) activity).saveProgressDialog != null)
    			((CollageEditorActivity3) activity).saveProgressDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			InterstitialGate.callback = new AdGateContinuation(4,this);
    			InterstitialGate.display((CollageEditorActivity3) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 4:
        	// Variants 4, 7 and 8 each dismiss a field named saveDialog.
        	if(((PhotoCollageActivity2) activity).saveDialog != null)
    			((PhotoCollageActivity2) activity).saveDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			InterstitialGate.callback = new AdGateContinuation(5,this);
    			InterstitialGate.display((PhotoCollageActivity2) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 5:
        	// Variant 5 dismisses savingDialog, as variants 2 and 6 do.
        	if(((CollageEditorActivity4) activity).savingDialog != null)
    			((CollageEditorActivity4) activity).savingDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			// Continuation argument 6 for variant 5.
    			InterstitialGate.callback = new AdGateContinuation(6,this);
    			InterstitialGate.display((CollageEditorActivity4) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 6:
        	// Variant 6 casts to CollageActivity and dismisses its savingDialog.
        	if(((CollageActivity) activity).savingDialog != null)
    			((CollageActivity) activity).savingDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			// Continuation argument 7 for variant 6.
    			InterstitialGate.callback = new AdGateContinuation(7,this);
    			InterstitialGate.display((CollageActivity) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 7:
        	// Variant 7 casts to CollageEditorActivity5 and dismisses its saveDialog.
        	if(((CollageEditorActivity5) activity).saveDialog != null)
    			((CollageEditorActivity5) activity).saveDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			// Continuation argument 8 for variant 7.
    			InterstitialGate.callback = new AdGateContinuation(8, this);
    			InterstitialGate.display((CollageEditorActivity5) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 8:
        	// Variant 8 casts to PhotoCollageActivity3 and dismisses its saveDialog.
        	if(((PhotoCollageActivity3) activity).saveDialog != null)
    			((PhotoCollageActivity3) activity).saveDialog.dismiss();
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			// Continuation argument 9 for variant 8.
    			InterstitialGate.callback = new AdGateContinuation(9,this);
    			InterstitialGate.display((PhotoCollageActivity3) activity);
    		}else{
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
        case 9:
        default:
        	// The default branch also covers variant 9. It uses progressDialog and AdGateContinuation argument
        	// 10.
        	if(((PhotoCollageActivity4) activity).progressDialog != null)
    			((PhotoCollageActivity4) activity).progressDialog.dismiss();
    		// Any variant outside 0 to 8 is cast to PhotoCollageActivity4 here. The constructors
    		// only store values from 0 to 9, so only variant 9 arrives this way.
    		if (saved) {
    			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
    			AppState.shareSource = 2;
    			InterstitialGate.callback = new AdGateContinuation(10,this);
    			InterstitialGate.display((PhotoCollageActivity4) activity);
    		}else{
    			// As in every branch, this failure toast also appears when saveImage skipped a
    			// zero-size bitmap.
    			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    		}
    		super.onPostExecute(results);
    		break;
		}
        
	}
   
}
