/*
 * Copies local files and uploads them. Most go to S3 through the AWS TransferUtility; video goes
 * as a multipart POST to the record domain. Progress, success and failure go to either the
 * single-file listener or the multi-picture listener. getTransferUtility must run first: it lazily
 * builds the credentials provider, the S3 client and the TransferUtility, and it sets mHeader, the
 * key prefix every S3 upload uses, so the upload, resume and stop methods depend on it. Each S3
 * transfer id is mapped in mFiles to its local file, which resumeUpload uses to rebuild the
 * finished key and clean uses to delete the files. A single-file S3 upload that cannot start
 * returns -1, which stop ignores.
 */
package vn.cyveren.live.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

import vn.cyveren.live.base.Constants;
import vn.cyveren.live.interfaces.OnPicsUpLoadListener;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.net.ServerSetting;

public class UploadUtils {
    private static final String TAG = "UploadUtils";
    /**
     * Built once by getS3Client; getTransferUtility also rewrites its endpoint.
     */
    private AmazonS3Client sS3Client;
    /**
     * Set only after AWSMobileClient initialization has called back; if the wait is interrupted it
     * stays null and the next call initializes again.
     */
    private AWSCredentialsProvider sMobileClient;
    /**
     * Null until getTransferUtility runs; the upload, resume and stop methods use it directly.
     */
    private TransferUtility sTransferUtility;
    private OnUpLoadListener onUpLoadListener;
    private OnPicsUpLoadListener onPicsUpLoadListener;
    private Context context;
    /**
     * Key prefix for S3 uploads, refreshed on every getTransferUtility call; the key reported to
     * listeners is this prefix plus the uploaded file's name.
     */
    private String mHeader;
    /**
     * Transfer id to the local file behind it, filled by the S3 upload methods; this class never
     * removes entries, so clean deletes every file uploaded through this instance.
     */
    private HashMap<Integer, File> mFiles = new HashMap<>();

    public UploadUtils() {
    }

    public void setonUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    public void setOnPicsUpLoadListener(OnPicsUpLoadListener onPicsUpLoadListener) {
        this.onPicsUpLoadListener = onPicsUpLoadListener;
    }

    /**
     * Gets the AWSMobileClient as credentials provider, initializing it
     * with the given Context on first use and waiting for the result.
     *
     * @param context An Context instance.
     * @return A default credential provider.
     */
    private AWSCredentialsProvider getCredProvider(Context context) {

        if (sMobileClient == null) {
            // Blocks the calling thread until initialize reports a result or an error; both
            // callbacks count down, so the wait ends either way and the client is stored even
            // after an error.
            final CountDownLatch latch = new CountDownLatch(1);
            AWSMobileClient.getInstance().initialize(context, new Callback<UserStateDetails>() {
                @Override
                public void onResult(UserStateDetails userStateDetails) {
                    latch.countDown();
                }

                @Override
                public void onError(Exception e) {
                    latch.countDown();
                }
            });

            try {
                latch.await();
                sMobileClient = AWSMobileClient.getInstance();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return sMobileClient;
    }

    /**
     * Gets an instance of a S3 client which is constructed using the given
     * Context.
     *
     * @param context An Context instance.
     * @return A default S3 client.
     */
    public AmazonS3Client getS3Client(Context context) {

        if (sS3Client == null) {
            try {
                // The region name is read from the S3TransferUtility section of the app's AWS
                // configuration JSON; a missing Region key throws JSONException, which leaves
                // sS3Client null.
                Region region = Region.getRegion(
                        new AWSConfiguration(context.getApplicationContext())
                                .optJsonObject("S3TransferUtility")
                                .getString("Region"));
                ClientConfiguration clientConfig = new ClientConfiguration();
                // A socket timeout of 0 means no read timeout, so a long upload on a slow
                // connection is not cut off.
                clientConfig.setSocketTimeout(0);
                sS3Client = new AmazonS3Client(getCredProvider(context), region, clientConfig);
            } catch (JSONException jsone){
                jsone.printStackTrace();
            }
        }
        return sS3Client;
    }

    /**
     * Gets an instance of the TransferUtility which is constructed using the
     * given Context.
     *
     * @param context An Context instance.
     * @return A TransferUtility instance with the default S3 client
     */
    public TransferUtility getTransferUtility(Context context) {

        // Only the first call stores the context and builds the utility; later calls, even with
        // another context, reuse it.
        if (sTransferUtility == null) {
            this.context = context;
            sTransferUtility = TransferUtility.builder()
                    .context(context)
                    .s3Client(getS3Client(context))
                    .awsConfiguration(new AWSConfiguration(context)).build();
            // The S3 endpoint that the SDK takes from the region goes where the setting points S3, if it does.
            sS3Client.setEndpoint(ServerSetting.url(sS3Client.getEndpoint(), "s3"));
        }
        // Runs on every call, cached or not, so a changed upload prefix applies to the next
        // upload.
        mHeader = ArmsUtils.getUpLoadUrl();
        return sTransferUtility;
    }

    /**
     * Uploads a temp copy of the file at this local path, not the file itself, and returns the
     * transfer id. It returns -1 if anything throws, including when getTransferUtility has not run
     * or the copy could not be made (a null file fails at getName).
     */
    public int uploadFileByUrl(String url) {
        //  构造上传用到的临时file对象
        try {
            final File mTempFile = createFileFormUrl(url);
            TransferObserver observer = sTransferUtility.upload(
                    mHeader + mTempFile.getName(),
                    mTempFile
            );
            // Recorded before the listener is attached so resumeUpload and clean can find the
            // copy; nothing here deletes the copy on completion, only clean does.
            mFiles.put(observer.getId(), mTempFile);
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // CANCELED, FAILED and UNKNOWN all count as errors; other states such as
                    // IN_PROGRESS or PAUSED report nothing.
                    if (state == TransferState.CANCELED | state == TransferState.FAILED | state == TransferState.UNKNOWN) {
                        if (onUpLoadListener != null)
                            onUpLoadListener.onErrorListener();
                    } else if (state == TransferState.COMPLETED) {
                        // The reported key is mHeader plus the temp name, e.g. prefix u/ and temp
                        // Android123.jpg give u/Android123.jpg; mHeader is read when the callback
                        // runs, not when the upload started.
                        if (onUpLoadListener != null)
                            onUpLoadListener.onFinishListener(mHeader + mTempFile.getName());
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    if (onUpLoadListener != null)
                        onUpLoadListener.onProgressListener(ComputerUtils.divideProgress(bytesCurrent, bytesTotal, 2), bytesCurrent, bytesTotal);
                }

                @Override
                public void onError(int id, Exception ex) {
                    if (onUpLoadListener != null)
                        onUpLoadListener.onErrorListener();
                }
            });
            return observer.getId();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Posts a temp copy of the video as the multipart field file to the record domain's conversion
     * endpoint, tagged with this instance so OkGo can cancel it by tag. Nothing is recorded in
     * mFiles and no id is returned, so resumeUpload, stop and clean do not apply.
     */
    public void uploadVideo(String path) {
        String url = UserInfoUtils.getInstance().getRecDomain() + "/v1/record/conv2hls";
        final File file = createFileFormUrl(path);
        OkGo.<String>post(url)
                .tag(this)
                .params("file", file)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("上传成功", response.body());
                        // A code of 0 means success, and data.localOriginFile is the URL handed to
                        // onFinishListener; any other code is reported as an error.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        int code = jsonObject.getInteger("code");
                        if (code == 0) {
                            String url = jsonObject.getJSONObject("data").getString("localOriginFile");
                            if (onUpLoadListener != null) {
                                onUpLoadListener.onFinishListener(url);
                            }
                        } else {
                            if (onUpLoadListener != null) {
                                onUpLoadListener.onErrorListener();
                            }
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        if (onUpLoadListener != null) {
                            onUpLoadListener.onProgressListener(ComputerUtils.divideProgress(progress.currentSize, progress.totalSize, 2), progress.currentSize, progress.totalSize);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (onUpLoadListener != null) {
                            onUpLoadListener.onErrorListener();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after both success and error, so the temp copy is
                        // deleted in every case.
                        super.onFinish();
                        if (file != null) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * Works like uploadFileByUrl but uploads the given file directly, with no copy, so a later
     * clean deletes this caller's own file as well.
     */
    public int uploadFileByFile(final File file) {
        try {
            TransferObserver observer = sTransferUtility.upload(
                    mHeader + file.getName(),
                    file
            );
            mFiles.put(observer.getId(), file);
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.CANCELED | state == TransferState.FAILED | state == TransferState.UNKNOWN) {
                        if (onUpLoadListener != null)
                            onUpLoadListener.onErrorListener();
                    } else if (state == TransferState.COMPLETED) {
                        if (onUpLoadListener != null)
                            onUpLoadListener.onFinishListener(mHeader + file.getName());
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    if (onUpLoadListener != null)
                        onUpLoadListener.onProgressListener(ComputerUtils.divideProgress(bytesCurrent, bytesTotal, 2), bytesCurrent, bytesTotal);
                }

                @Override
                public void onError(int id, Exception ex) {
                    if (onUpLoadListener != null)
                        onUpLoadListener.onErrorListener();
                }
            });
            return observer.getId();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Resumes a transfer this instance started; an id missing from mFiles returns -1. The new
     * listener reports like the upload methods, except that it deletes the local file once the
     * transfer completes.
     */
    public int resumeUpload(int id) {
        if (mFiles.get(id) != null) {
            final File finalMTempFile = mFiles.get(id);
            // Needs getTransferUtility to have run; unlike the upload methods, nothing here
            // catches exceptions.
            TransferObserver observer = sTransferUtility.resume(id);
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.CANCELED | state == TransferState.FAILED | state == TransferState.UNKNOWN) {
                        if (onUpLoadListener != null)
                            onUpLoadListener.onErrorListener();
                    } else if (state == TransferState.COMPLETED) {
                        if (onUpLoadListener != null) {
                            onUpLoadListener.onFinishListener(mHeader + finalMTempFile.getName());
                            finalMTempFile.delete();
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    if (onUpLoadListener != null)
                        onUpLoadListener.onProgressListener(ComputerUtils.divideProgress(bytesCurrent, bytesTotal, 2), bytesCurrent, bytesTotal);
                }

                @Override
                public void onError(int id, Exception ex) {
                    if (onUpLoadListener != null)
                        onUpLoadListener.onErrorListener();
                }
            });
            return observer.getId();
        }
        return -1;
    }

    /**
     * Starts one S3 upload per path, each from a temp copy, and reports to onPicsUpLoadListener
     * with the path's index so callers can match results. A path whose copy is null is skipped
     * silently; one that throws is logged and skipped, and the loop goes on. No progress is
     * reported and no ids are returned.
     */
    public void uploadPics(final ArrayList<String> pics) {
        for (int i = 0; i < pics.size(); i++) {
            try {
                final File mTempPic = createFileFormUrl(pics.get(i));
                if (mTempPic != null) {
                    TransferObserver observer = sTransferUtility.upload(
                            mHeader + mTempPic.getName(),
                            mTempPic
                    );
                    mFiles.put(observer.getId(), mTempPic);
                    // Copied into a final local so each listener reports its own path's index in
                    // pics, e.g. the third path reports 2.
                    final int finalI = i;
                    observer.setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Unlike the single-file uploads, UNKNOWN is not reported here, and
                            // errors carry the temp name without the mHeader prefix.
                            if (state == TransferState.CANCELED | state == TransferState.FAILED) {
                                if (onPicsUpLoadListener != null)
                                    onPicsUpLoadListener.onErrorListener(mTempPic.getName(), finalI);
                            } else if (state == TransferState.COMPLETED) {
                                if (onPicsUpLoadListener != null)
                                    onPicsUpLoadListener.onFinishListener(mHeader + mTempPic.getName(), finalI);
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            // the FAILED state that follows reports it, once
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the text after the last dot, with a leading dot, e.g. clip.mp4 gives .mp4 and
     * a.b.jpg gives .jpg; a name with no dot gives a dot plus the whole name.
     */
    private String getFileType(File file) {
        String[] split = file.getName().split("\\.");
        return "." + split[split.length - 1];
    }

    /**
     * Copies fromFile into toFile in 1024-byte chunks. A missing, non-regular or unreadable source
     * returns without touching toFile, and a copy that throws deletes toFile.
     */
    public void copyfile(File fromFile, File toFile, Boolean rewrite) {

        if (!fromFile.exists()) {
            return;
        }

        if (!fromFile.isFile()) {
            return;
        }
        if (!fromFile.canRead()) {
            return;
        }
        // Creates any missing parent folders so the FileOutputStream below can open toFile.
        if (!toFile.getParentFile().exists()) {
            toFile.getParentFile().mkdirs();
        }
        // With rewrite false, an existing toFile is still truncated when FileOutputStream opens
        // it, so the flag only adds a delete first.
        if (toFile.exists() && rewrite) {
            toFile.delete();
        }

        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            fosto = new FileOutputStream(toFile);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
            fosfrom.close();
            fosto.close();

        } catch (Exception ex) {
            Log.e("readfile", ex.getMessage());
            toFile.delete();
        } finally {
            // Closing again in finally covers an exception thrown before the explicit closes;
            // closing a stream that is already closed has no effect.
            closeQuietly(fosfrom);
            closeQuietly(fosto);
        }
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the PIC_PATH folder if needed, copies the file at url into a new temp file there and
     * returns it. It returns null only when creating the temp file throws IOException, e.g. when
     * mkdir could not create the folder because its parent is missing.
     */
    private File createFileFormUrl(String url) {
        try {
            File file = new File(Constants.PIC_PATH);
            if (!file.exists()) {
                file.mkdir();
            }
            File files = new File(url);
            // createTempFile puts random digits between prefix and suffix, so names do not
            // collide, e.g. source /x/pic.png gives Android, the millis, some digits, then .png.
            File fromFile = File.createTempFile("Android" + System.currentTimeMillis(), getFileType(files), file);
            // If copyfile gives up on the source, the temp file is still returned, empty, and the
            // caller uploads it.
            copyfile(files, fromFile, true);

            return fromFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes every file recorded in mFiles, both temp copies and files passed to
     * uploadFileByFile, without clearing the map. A file deleted here is gone for any transfer
     * still running or waiting to resume.
     */
    public void clean() {
        for (File file : mFiles.values()) {
            if (file != null) {
                boolean delete = file.delete();
                Log.e("clean", delete + "删除是否成功");
            }
        }
    }

    /**
     * -1 is what the single-file upload methods and resumeUpload return when nothing started, so
     * it is skipped; other ids need getTransferUtility to have run.
     */
    public void stop(int mOID) {
        if (mOID != -1) {
            sTransferUtility.cancel(mOID);
        }
    }

}
