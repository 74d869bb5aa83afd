/*
 * Downloads a URL to a local file with OkHttp and reports percentage progress and a final success
 * flag to a listener. download runs downloadInternal on TaskExecutor and posts every callback
 * through UiExecutor, while downloadSync runs it on the caller's thread and calls the listener
 * directly. Bytes are written to a sibling temp file with a .downloading suffix. Once the body is
 * read, that file is renamed onto the target, and the renamed file is checked against an optional
 * MD5 hex string computed by Md5Hasher.
 */
package app.util;

import lib.base.task.TaskExecutor;

import java.io.File;
import java.io.IOException;

import com.app.base.okhttp.OkHttpProvider;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import lib.base.ui.thread.UiExecutor;

public class FileDownloader {
    // 下载进度与结果回调
    public interface DownloadListener {
        /**
         * v is the whole percentage computed from bytes read over the content length.
         */
        void onProgress(Object obj, int v);

        /**
         * success is false on bad arguments, HTTP or I/O errors, rename failure or checksum
         * mismatch; obj is the caller's tag, passed back as given.
         */
        void onComplete(Object obj, boolean success);
    }

    /**
     * Returns true when no checksum is given; otherwise the file's lowercase hex MD5 must equal
     * checkString exactly, and a null hash or any hashing exception counts as a mismatch.
     */
    private static boolean verifyChecksum(String checkString, File file) {
        if (checkString == null) {
            return true;
        }

        try {
            Md5Hasher hasher = new Md5Hasher();
            String md5 = hasher.hashFile(file);

            if (md5 != null && checkString.equals(md5)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void download(final String fileUrl, final String checkString, final File file, final Object tag, final DownloadListener listener) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                downloadInternal(false, fileUrl, checkString, file, tag, listener);
            }
        });
    }

    /**
     * checkSync chooses direct listener calls over UI-thread posts; the null-argument exit, the
     * exception path and the normal path each end in a notifyResult call.
     */
    private static void downloadInternal(final boolean checkSync, final String fileUrl, final String checkString, final File file, final Object tag, final DownloadListener listener) {
        if (fileUrl == null || file == null) {
            notifyResult(checkSync, false, tag, listener);
            return;
        }

        // The old target is removed up front, so a failure before the rename leaves nothing at the
        // target path.
        if (file.exists()) {
            file.delete();
        }

        File file_path = new File(file.getAbsolutePath() + ".downloading");

        if (file_path.exists()) {
            file_path.delete();
        }

        BufferedSink dest = null;

        try {
            // Only spaces are escaped; every other character reaches the request builder
            // unchanged.
            String file_url = fileUrl.replaceAll(" ", "%20");

            Request request = new Request.Builder()
                    .url(file_url)
                    .build();

            Response response = OkHttpProvider.INSTANCE.get().newCall(request).execute();

            // A non-2xx response is closed and turned into an IOException, so the catch below
            // deletes the temp file and reports failure.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected response code " + response.code());
            }

            ResponseBody body = response.body();
            // With an unknown length of -1 the percentage comes out negative and no progress is
            // reported; a zero length makes the division throw, which ends in the catch with a
            // failed result.
            long rs = body.contentLength(); //总大小
            Source source = body.source();

            dest = Okio.buffer(Okio.sink(file_path));
            long completes = 0;
            long totalsize = rs;
            long readSize = 0;
            int step = 0;

            // Each read moves up to 2048 bytes into the sink's buffer and emit pushes them to the
            // file, so the body is never held in memory whole.
            while ((readSize = source.read(dest.buffer(), 2048L)) != -1) {
                dest.emit();

                completes = completes + readSize;
                // Example: for a 10000-byte body, after two 2048-byte reads 4096*100/10000 gives
                // 40; a report fires whenever the value is above 1 or exactly 100.
                step = (int) (completes * 100 / totalsize);

                int dt = step - 0;

                if (step == 100 || dt > 1) {
                    // 汇报进度
                    notifyProgress(checkSync, step, tag, listener);
                }
            }

            // The loop has already drained the source; the sink is flushed and closed here so the
            // temp file is complete before it is renamed.
            dest.writeAll(source);
            dest.flush();
            dest.close();

            boolean result = true;

            // The checksum runs only after a successful rename and against the final path, so a
            // mismatch reports false but leaves the renamed file in place.
            if (!file_path.renameTo(file)) {
                result = false;
            } else {
                if (!verifyChecksum(checkString, file)) {
                    result = false;
                }
            }

            notifyResult(checkSync, result, tag, listener);
        } catch (Exception e) {
            // 删除文件
            file_path.delete();
            notifyResult(checkSync, false, tag, listener);
        } finally {
            // Closes the sink again to cover paths where an exception skipped the close above.
            if (dest != null) {
                try {
                    dest.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 汇报结果
    private static void notifyResult(final boolean checkSync, final boolean result, final Object tag, final DownloadListener listener) {
        // With checkSync the listener runs on the thread doing the download; otherwise the call is
        // posted through UiExecutor.
        if (checkSync) {
            listener.onComplete(tag, result);
        } else {
            UiExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(tag, result);
                }
            });
        }
    }

    /**
     * Uses the same dispatch rule as notifyResult, so progress and result arrive on the same kind
     * of thread.
     */
    private static void notifyProgress(final boolean checkSync, final int step, final Object tag, final DownloadListener listener) {
        if (checkSync) {
            listener.onProgress(tag, step);
        } else {
            UiExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(tag, step);
                }
            });
        }
    }

    /**
     * Blocks the caller for the whole transfer and invokes every callback on the caller's thread.
     */
    public static void downloadSync(final String fileUrl, final String checkString, final File file, final Object tag, final DownloadListener listener) {
        downloadInternal(true, fileUrl, checkString, file, tag, listener);
    }
}
