/*
 * Asks the media scanner to index one file. The constructor connects, the connected callback scans
 * the stored absolute path, and the completion callback disconnects.
 */
package app.collage.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String filePath;
    public final MediaScannerConnection scanner;

    public MediaScanNotifier(Context ctx, File f) {
        this.filePath = f.getAbsolutePath();
        MediaScannerConnection conn = new MediaScannerConnection(ctx, this);
        // The field is assigned before connect() because both callbacks read it.
        this.scanner = conn;
        conn.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, null);
    }

    @Override
    public final void onScanCompleted(String p, Uri u) {
        this.scanner.disconnect();
    }
}
