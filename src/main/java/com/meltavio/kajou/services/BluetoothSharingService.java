/*
 * Moves one article with its media files, or one course folder, between two devices over a
 * Bluetooth socket: one side sends, and the other receives and saves to disk. The single
 * process-wide instance works as a state machine. The Bluetooth threads post messages to a
 * main-looper Handler, and handleMessage passes read bytes to readBytes, which branches on
 * currentTransferStep and on whether this side is the receiver. The sender writes a JSON metadata
 * message and waits for a one-byte accept. It then streams the article JSON and each file in
 * 8192-byte chunks, sending the next chunk only after a one-byte acknowledgement. For a course,
 * each file's JSON descriptor goes ahead of that file's content.
 */
package com.meltavio.kajou.services;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.database.entities.lms.FavorisCourseLMS;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.thread.bluetooth.BluetoothClientThread;
import com.meltavio.kajou.thread.bluetooth.BluetoothServerThread;
import com.meltavio.kajou.thread.bluetooth.BluetoothTransferThread;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;

public class BluetoothSharingService implements Handler.Callback {

    /**
     * Created lazily by getInstance and discarded by stopInstance, so the next getInstance after a
     * stop starts with fresh transfer state.
     */
    private static BluetoothSharingService instance;

    public static BluetoothSharingService getInstance() {
        if(instance == null)
            instance = new BluetoothSharingService();
        return instance;
    }

    private static final String TAG = "BluetoothSharingService";
    /**
     * Chunk size on both sides. The sender reads at most this many bytes per chunk, and the
     * receiver's tempBuffer holds exactly this many, so one full buffer matches one sent chunk and
     * triggers one acknowledgement.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Bound to the main looper, so handleMessage and everything it calls run on the main thread,
     * whichever Bluetooth thread posted the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(),this);

    private BluetoothServerThread serverThread;
    private BluetoothClientThread clientThread;
    private BluetoothTransferThread transferThread;
    private String mediaBasePath;

    private ServerCallback serverCallback;
    private CourseMetadata courseMetadata;
    private ArticleMetadata articleMetadata;
    private ArticleCMS article;
    /**
     * Item being received or sent right now. Exactly one of these two is used, depending on
     * whether an article or a course is in transfer.
     */
    private ArticleMetadata.Media currentMedia;
    private CourseMetadata.CourseFile currentCourseFile;

    private FileOutputStream fileOutputStream;
    private ByteArrayOutputStream articleOutputStream;
    private ByteArrayOutputStream metadataOutputStream;
    /**
     * Bytes of the current item (article JSON, media file or course file) received so far. It is
     * compared with that item's declared size to detect the item's last chunk.
     */
    private int transferredBytes;
    /**
     * Bytes moved across all items, reported against totalSize through onProgress on both sides.
     */
    private long totalProgress;
    private long totalSize;
    private ByteBuffer tempBuffer;
    /**
     * The current sender thread. Replacing or nulling it makes an older InputThread leave its
     * loop, because each loop checks that it is still the thread stored here.
     */
    private volatile InputThread inputThread;
    private ClientCallback clientCallback;
    /**
     * Chooses which callback handleMessage uses and which branch of readBytes runs: true for the
     * receiving side, false for the sending side.
     */
    private boolean isServer;

    private BluetoothSharingService() {
    }

    /**
     * Receiving side. The callback is replaced on every call, but a server thread is created only
     * if none exists yet.
     */
    public void startServer(ServerCallback callback) {
        Log.d(TAG, "startServer() called with: callback = [" + callback + "]");
        this.serverCallback = callback;
        isServer = true;
        if(serverThread == null) {
            serverThread = new BluetoothServerThread(handler);
            serverThread.start();
        }
    }

    /**
     * Sending side. basePath is where share looks up the article folder or course files to send.
     */
    public void startClient(BluetoothDevice bluetoothDevice, String basePath, ClientCallback callback) {
        Log.d(TAG, "startClient() called with: device = [" + bluetoothDevice + "], mediaBasePath = ["+basePath+"], callback = [" + callback + "]");
        this.mediaBasePath = basePath;
        this.clientCallback = callback;
        isServer = false;
        if(clientThread == null) {
            clientThread = new BluetoothClientThread(handler,bluetoothDevice);
            clientThread.start();
        }
    }

    /**
     * Called for both roles once a socket is connected. It resets the metadata accumulator so the
     * receiver can start parsing the first message.
     */
    private void startTransfer(BluetoothSocket socket) {
        Log.d(TAG, "startTransfer() called with: socket = [" + socket + "]");

        if(transferThread == null) {
            transferThread = new BluetoothTransferThread(handler,socket);
            transferThread.start();
        }

        metadataOutputStream = new ByteArrayOutputStream();
        currentTransferStep = TransferStep.Metadata;
    }

    /**
     * Rebuilds a plain ArticleCMS from a favourite so both entry points share one sending path;
     * the fields the favourite lacks are filled with empty or false values.
     */
    public void share(FavorisArticleCMS article, String currentUserName) {
        ArticleCMS a = new ArticleCMS(article.getId(), article.getTitle(),article.getReference(),article.getCategory(),
                article.getCategoryId(), article.getContenu(),
                article.getAlaune(), false, "", "", "", null);
        share(a, currentUserName);
    }

    /**
     * Throws IllegalStateException until a connection has created transferThread.
     */
    public void share(ArticleCMS article, String currentUserName) {
        if(transferThread == null)
            throw new IllegalStateException("service not ready");

        this.article = article;
        articleMetadata = new ArticleMetadata();
        articleMetadata.userName = currentUserName;
        articleMetadata.articleName = article.getTitle();
        String articleJsonRepresentation = new Gson().toJson(article);
        // Size is the UTF-8 byte count of the JSON, not its character count, because the receiver
        // counts raw bytes to know when the article has fully arrived.
        articleMetadata.articleSize = articleJsonRepresentation.getBytes().length;
        totalProgress = 0;
        totalSize = articleMetadata.articleSize;
        articleMetadata.medias = new Stack<>();
        // Media sit in a folder named after the reference without its ".json" suffix; for example,
        // reference "a12.json" maps to folder "a12" under mediaBasePath.
        File folder = new File(mediaBasePath, article.getReference().replace(".json",""));
        // Empty files are left out: no part of them would be sent, so the receiver would wait.
        for(File file : folder.listFiles()) {
            if(!file.getName().endsWith(".json") && file.length() > 0) {
                ArticleMetadata.Media media = new ArticleMetadata.Media();
                media.fileName = file.getName();
                media.size = file.length();
                articleMetadata.medias.push(media);
                totalSize += media.size;
            }
        }
        String informationsJson = new Gson().toJson(articleMetadata);
        Log.d(TAG, "share: "+informationsJson);
        transferThread.write(informationsJson.getBytes());
        // The sender now waits for the receiver's single accept or refuse byte, which readBytes
        // handles in the Accept step.
        currentTransferStep = TransferStep.Accept;

        FirebaseAnalyticsManager.getInstance().logContentShared(article.getId(), article.getTitle());
    }

    /**
     * Builds a course title from a favourite, using the reference for both the reference and the
     * last field, and zero or empty for the rest.
     */
    public void share(FavorisCourseLMS course,String currentUserName) {
        CourseTitleLMS courseTitle = new CourseTitleLMS(
                0,0,
                course.getTitle(),
                course.getCategory(),
                course.getReference(),
                false,
                0,
                false,
                "","",
                course.getReference());
        share(courseTitle, currentUserName);
    }

    /**
     * Clears article so that, when the accept byte arrives, readBytes takes the course branch
     * instead of resending an article.
     */
    public void share(CourseTitleLMS course, String currentUserName) {
        if(transferThread == null)
            throw new IllegalStateException("service not ready");

        this.article = null;
        courseMetadata = new CourseMetadata();
        courseMetadata.userName = currentUserName;
        courseMetadata.courseName = course.getTitle();
        courseMetadata.courseRef = course.getReference();
        courseMetadata.courseCategory = course.getCategorie();
        totalProgress = 0;
        totalSize = 0;
        courseMetadata.courseFiles = new Stack<>();
        for(File file : UtilsFiles.listFilesRecursively(new File(mediaBasePath,course.getReference()))) {
            // As for an article's media, empty files are left out.
            if(file.length() == 0)
                continue;
            CourseMetadata.CourseFile courseFile = new CourseMetadata.CourseFile();
            // Makes each path relative to the sender's base, so the receiver can join it to its
            // own base path. For example, base "/m/" and file "/m/c1/x.png" give "c1/x.png".
            courseFile.path = file.getPath().replace(mediaBasePath,"");
            courseFile.size = file.length();
            courseMetadata.courseFiles.push(courseFile);
            totalSize += courseFile.size;
        }
        // The total is sent so the receiver can tell, in writeToFile, when the last course file is
        // complete; the file list itself is transient and not sent.
        courseMetadata.courseSize = totalSize;
        String informationsJson = new Gson().toJson(courseMetadata);
        Log.d(TAG, "share: "+informationsJson);
        transferThread.write(informationsJson.getBytes());
        currentTransferStep = TransferStep.Accept;

        FirebaseAnalyticsManager.getInstance().logContentShared(course.getId(), course.getTitle());
    }

    /**
     * Called by the receiver's UI after onReceiveMetadata. The reply byte is always sent first;
     * transfer state is set up only when accepting while still in the Metadata step, and any other
     * call stops the service.
     */
    public void acceptContent(boolean accept, String basePath) {
        sendBoolean(accept);
        this.mediaBasePath = basePath;
        if(currentTransferStep == TransferStep.Metadata && accept) {
            tempBuffer = ByteBuffer.allocate(BUFFER_SIZE);
            transferredBytes = 0;
            totalProgress = 0;
            if(articleMetadata != null) {
                currentTransferStep = TransferStep.Article;
                // Sized from the announced byte count so the article JSON can be collected without
                // resizing.
                articleOutputStream = new ByteArrayOutputStream(articleMetadata.articleSize);
                totalSize = articleMetadata.articleSize;
                for(ArticleMetadata.Media media : articleMetadata.medias) {
                    totalSize += media.size;
                }
            }
            else {
                currentTransferStep = TransferStep.CourseFile;
                totalSize = courseMetadata.courseSize;
            }
        }
        else stop();
    }

    /**
     * Every accept, refuse and chunk acknowledgement is this single byte: 1 for yes, 0 for no.
     */
    private void sendBoolean(boolean accept) {
        if(transferThread == null)
            throw new IllegalStateException("service not ready");

        transferThread.write(new byte[]{(byte) (accept ? 1 : 0)});
    }

    /**
     * The JSON is streamed by an InputThread; the step stays Article so the receiver's
     * acknowledgements drive sendData.
     */
    private void sendArticle(ArticleCMS article) {
        Log.d(TAG, "sendArticle() called with: article = [" + article.getTitle() + "]");
        currentTransferStep = TransferStep.Article;
        String articleJson = new Gson().toJson(article);
        sendBytes(articleJson.getBytes());
    }

    /**
     * Turns the received article into a favourite dated with today's month-day-year string, then
     * ends the session.
     */
    private void receiveArticle(ArticleCMS article) {

        String currentDate = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(new Date());

        FavorisArticleCMS favorisArticleCMS = new FavorisArticleCMS(
                article.getId(),
                article.getTitle(),
                article.getReference(),
                article.getCategory(),
                article.getContenu(),
                null,
                article.getCategoryId(),
                article.getAlaune(),
                currentDate,
                false,
                article.getFromSeed(),
                ""
        );

        serverCallback.onReceiveArticle(favorisArticleCMS);
        stop();
    }

    /**
     * Sends the descriptor of one course file; the receiver answers with one byte before the
     * content is streamed.
     */
    private void sendCourseFile(CourseMetadata.CourseFile file) {
        Log.d(TAG, "sendCourseFile() called with: courseFile = [" + file.path + "]");
        currentTransferStep = TransferStep.CourseFile;
        String fileJson = new Gson().toJson(file);
        sendBytes(fileJson.getBytes());
    }

    /**
     * Stores the course as a favourite whose address points to a local HTTP page at
     * <base><ref>/<ref>.html; for example, ref "c1" gives ".../c1/c1.html".
     */
    private void receiveCourse(CourseMetadata courseMetadata) {

        String currentDate = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(new Date());
        String url = "http://localhost:8080/kajou/"+mediaBasePath+""+courseMetadata.courseRef+"/"+courseMetadata.courseRef+".html";
        FavorisCourseLMS favorisCourseLMS = new FavorisCourseLMS(
                courseMetadata.courseName,
                courseMetadata.courseRef,
                courseMetadata.courseCategory,
                url,
                null,
                currentDate
        );

        serverCallback.onReceiveCourse(favorisCourseLMS);
        stop();
    }

    /**
     * Metadata and Accept cover the handshake. Article and FilePart carry chunked content.
     * CourseFile carries one course file's descriptor, or the sender's wait for that descriptor to
     * be acknowledged.
     */
    private enum TransferStep {
        Metadata,
        Accept,
        Article,
        FilePart,
        CourseFile
    }

    private TransferStep currentTransferStep;

    /**
     * Codes carried in Message.what that handleMessage switches on.
     */
    public static class MessageConstants {
        public static final int SERVER_CONNECTED = 1;
        public static final int CLIENT_CONNECTED = 2;
        public static final int MESSAGE_READ = 3;
        public static final int MESSAGE_ERROR = 4;
    }

    /**
     * Starts a new sender thread over the in-memory bytes; assigning inputThread makes any earlier
     * sender thread stop looping.
     */
    private void sendBytes(byte[] buffer) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer);
        inputThread = new InputThread(inputStream);
        inputThread.start();
    }

    /**
     * Opens the file under mediaBasePath and streams it in chunks. If it cannot be opened, the
     * error is reported and no sender thread is started.
     */
    private void sendFile(String path) {
        Log.d(TAG, "sendFile() called with: filePath = [" + path + "]");
        currentTransferStep = TransferStep.FilePart;
        try {
            File file = new File(mediaBasePath, path);
            FileInputStream inputStream = new FileInputStream(file);
            inputThread = new InputThread(inputStream);
            inputThread.start();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "sendFile: ", e);
            clientCallback.onError(e.toString());
        }

    }

    public static void stopInstance() {
        if(instance != null) {
            instance.stop();
            instance = null;
        }
    }

    /**
     * Closes every socket thread and drops both callbacks. Transfer fields such as metadata are
     * left as they are.
     */
    private void stop() {
        Log.d(TAG, "stop() called");
        serverCallback = null;
        clientCallback = null;
        if(serverThread != null) {
            serverThread.closeSocket();
            serverThread = null;
        }
        if(clientThread != null) {
            clientThread.closeSocket();
            clientThread = null;
        }
        if(transferThread != null) {
            transferThread.closeSocket();
            transferThread = null;
        }
    }

    /**
     * Messages that arrive after stop find a null callback and are ignored.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Callback callback = isServer ? serverCallback : clientCallback;
        if(callback == null)
            return true;
        switch (msg.what) {
            case MessageConstants.MESSAGE_READ:
                byte[] data = (byte[]) msg.obj;
                readBytes(data);
                break;
            // The sending side becomes ready only once the socket exists, so share can be called
            // from onReady.
            case MessageConstants.CLIENT_CONNECTED:
                BluetoothSocket socket = (BluetoothSocket) msg.obj;
                startTransfer(socket);
                clientCallback.onReady();
                break;
            case MessageConstants.MESSAGE_ERROR:
                String errorMsg = (String) msg.obj;
                callback.onError(errorMsg);
                break;
            case MessageConstants.SERVER_CONNECTED:
                startTransfer((BluetoothSocket) msg.obj);
                break;
        }
        return true;
    }

    /**
     * Each call handles one piece of data read from the socket; one logical message can arrive
     * split over several calls.
     */
    private void readBytes(byte[] bytes) {
        switch (currentTransferStep) {
            // Bytes are appended and the whole text is parsed again on every call; a parse failure
            // means more bytes are still to come.
            case Metadata:
                metadataOutputStream.write(bytes, 0, bytes.length);
                String informationJson = metadataOutputStream.toString();
                try {
                    // The key decides the metadata type, because course metadata has no
                    // articleName field.
                    if(informationJson.contains("articleName")) {
                        articleMetadata = new Gson().fromJson(informationJson, ArticleMetadata.class);
                        serverCallback.onReceiveMetadata(articleMetadata);
                    }
                    else {
                        courseMetadata = new Gson().fromJson(informationJson, CourseMetadata.class);
                        serverCallback.onReceiveMetadata(courseMetadata);
                    }
                } catch (JsonSyntaxException e) {
                    // metadata not complete yet, wait for the next part
                }
                break;
            // Sending side only: the first byte is the receiver's answer from acceptContent.
            case Accept:
                if(bytes[0] == 1) {
                    if(article != null)
                        sendArticle(article);
                    else {
                        // Pops from the sender's own stack, since the course file list is not part
                        // of the metadata that was sent.
                        currentCourseFile = courseMetadata.courseFiles.pop();
                        sendCourseFile(currentCourseFile);
                    }
                }
                else {
                    clientCallback.onCancel();
                    stop();
                }
                break;
            case Article:
                if(isServer) {
                    // Receiver: pieces are collected until 8192 bytes arrive or the article's
                    // declared size is reached. For example, a 20000-byte article is flushed at
                    // 8192, 16384 and then 20000 bytes.
                    tempBuffer.put(bytes);
                    transferredBytes += bytes.length;
                    if (!tempBuffer.hasRemaining() || transferredBytes == articleMetadata.articleSize) {
                        tempBuffer.flip();
                        writeToArticle(tempBuffer);
                        tempBuffer.clear();
                    }
                }
                else {
                    // Sender: the byte is the receiver's acknowledgement of the last chunk.
                    boolean accept = bytes[0] == 1;
                    sendData(accept);
                }
                break;
            case FilePart:
                if(isServer) {
                    tempBuffer.put(bytes);
                    transferredBytes += bytes.length;
                    // Size of whichever file is in transfer: a media file when currentMedia is
                    // set, otherwise the current course file.
                    long size = currentMedia != null ? currentMedia.size : currentCourseFile.size;
                    if (!tempBuffer.hasRemaining() || transferredBytes == size) {
                        tempBuffer.flip();
                        // Must build the same relative path the sender used: article folder plus
                        // media name, or the course file's relative path.
                        String path = article != null
                                ? article.getReference().replace(".json","") + "/" + currentMedia.fileName
                                : currentCourseFile.path;
                        writeToFile(tempBuffer, path, size);
                        tempBuffer.clear();
                    }
                }
                else {
                    boolean accept = bytes[0] == 1;
                    sendData(accept);
                }
                break;
            case CourseFile:
                if(isServer) {
                    // The descriptor is parsed in one go, so it is expected to arrive in a single
                    // read. The step moves to FilePart before the acknowledgement is sent, so the
                    // first content bytes go to the file branch.
                    String fileJson = new String(bytes);
                    currentCourseFile = new Gson().fromJson(fileJson, CourseMetadata.CourseFile.class);
                    currentTransferStep = TransferStep.FilePart;
                    sendBoolean(true);
                }
                else {
                    // Sender: a yes starts streaming the file named in the descriptor it just
                    // sent.
                    if(bytes[0] == 1) {
                        sendFile(currentCourseFile.path);
                    }
                    else {
                        clientCallback.onCancel();
                        stop();
                    }
                }
                break;
        }
    }

    /**
     * Appends one flushed buffer, then acknowledges it; on failure it reports the error and
     * refuses, without counting progress.
     */
    private void writeToArticle(ByteBuffer bufferBytes) {
        try {
            articleOutputStream.write(bufferBytes.array(),0,bufferBytes.limit());
            sendBoolean(true);
        } catch (Exception e) {
            serverCallback.onError(e.toString());
            sendBoolean(false);
            return;
        }
        totalProgress += bufferBytes.limit();
        serverCallback.onProgress(totalProgress, totalSize);
        // When the JSON is complete it is parsed back into an ArticleCMS. The step moves to
        // FilePart with the next media, or the session ends if there are none.
        if(transferredBytes == articleMetadata.articleSize) {
            article = new Gson().fromJson(
                    articleOutputStream.toString(),
                    ArticleCMS.class);
            Log.d(TAG, "writeToArticle: "+article.getTitle());
            if(articleMetadata.medias.isEmpty()) {
                receiveArticle(article);
            }
            else {
                transferredBytes = 0;
                currentMedia = articleMetadata.medias.pop();
                currentTransferStep = TransferStep.FilePart;
            }
        }
    }

    /**
     * The output stream is opened on the first buffer of each file and closed after the last, so
     * one file's chunks go to one stream.
     */
    private void writeToFile(ByteBuffer buffer, String path, long fileSize) {
        if(fileOutputStream == null) {
            try {
                File file = new File(mediaBasePath, path);
                // Rejects paths that resolve outside the base folder, for example "../x"; the
                // FileNotFoundException is handled below as a refusal.
                if(!isInsideFolder(new File(mediaBasePath, ""), file))
                    throw new FileNotFoundException(file.getPath());
                File parent = file.getParentFile();
                // When the parent folders cannot be created, no stream is opened here.
                if(parent.exists() || parent.mkdirs())
                    fileOutputStream = new FileOutputStream(file);
            } catch (IOException e) {
                serverCallback.onError(e.toString());
                sendBoolean(false);
                return;
            }
        }
        try {
            fileOutputStream.write(buffer.array(),0,buffer.limit());
            sendBoolean(true);
        } catch (Exception e) {
            serverCallback.onError(e.toString());
            sendBoolean(false);
            return;
        }
        totalProgress += buffer.limit();
        serverCallback.onProgress(totalProgress, totalSize);
        // Finished with this file. An article moves to the next media, or ends when none are left.
        // A course ends when the total reaches the announced size, otherwise it waits for the next
        // file descriptor.
        if(transferredBytes == fileSize) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                serverCallback.onError(e.toString());
            }
            fileOutputStream = null;
            if(articleMetadata != null) {
                if (articleMetadata.medias.isEmpty()) {
                    receiveArticle(article);
                } else {
                    transferredBytes = 0;
                    currentMedia = articleMetadata.medias.pop();
                }
            }
            else {
                if(totalProgress == totalSize) {
                    receiveCourse(courseMetadata);
                }
                else {
                    transferredBytes = 0;
                    currentTransferStep = TransferStep.CourseFile;
                }
            }
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved before the check.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator stops a sibling such as "/media2" from passing as inside
        // "/media".
        String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Sender's reaction to each acknowledgement: resume the thread for another chunk, or finish
     * the current item and move to the next media, the next course file, or stop.
     */
    private void sendData(boolean accept) {
        // Unread bytes left in the stream mean more chunks remain; a refusal or an empty stream
        // ends this item.
        if (accept && inputThread.isRunning()) {
            inputThread.setActive(true);
        } else {
            inputThread.close();
            if(articleMetadata != null && !articleMetadata.medias.isEmpty()) {
                currentMedia = articleMetadata.medias.pop();
                sendFile(article.getReference().replace(".json", "") + "/" + currentMedia.fileName);
            }
            else if(courseMetadata != null && !courseMetadata.courseFiles.isEmpty()) {
                currentCourseFile = courseMetadata.courseFiles.pop();
                sendCourseFile(currentCourseFile);
            }
            else {
                stop();
            }
        }
    }

    /**
     * Sends one stream chunk by chunk on its own thread and pauses after each chunk until
     * setActive or close wakes it.
     */
    private class InputThread extends Thread {

        private final InputStream inputStream;
        private volatile boolean active = true;

        public InputThread(InputStream inputStream) {
            this.inputStream = inputStream;
        }

        public synchronized void setActive(boolean active) {
            this.active = active;
            notify();
        }

        /**
         * True when the stream still has bytes left to read; an I/O error is reported and counts
         * as finished.
         */
        public synchronized boolean isRunning() {
            try {
                return inputStream.available() > 0;
            } catch (IOException e) {
                Log.e(TAG, "InputThread: ", e);
                clientCallback.onError(e.toString());
                return false;
            }
        }

        @Override
        public void run() {
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytes;
            Thread thisThread = currentThread();
            // Loops only while it is still the current sender; close, or a newer thread being
            // stored, ends it.
            while (inputThread == thisThread) {
                try {
                    bytes = inputStream.read(buffer);
                    transferThread.write(buffer, bytes);
                    totalProgress += bytes;
                    clientCallback.onProgress(totalProgress, totalSize);
                    // Cleared before waiting so that only the next acknowledgement, through
                    // setActive, lets another chunk go out.
                    active = false;
                    synchronized (this) {
                        while (!active && inputThread == thisThread) {
                            wait();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "InputThread: ", e);
                    clientCallback.onError(e.toString());
                    break;
                }
            }
        }

        /**
         * Clearing inputThread together with notify wakes the waiting thread and makes it leave
         * its loop.
         */
        public synchronized void close() {
            Log.d(TAG, "InputThread: close");
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e(TAG, "InputThread: ", e);
                clientCallback.onError(e.toString());
            }
            inputThread = null;
            notify();
        }
    }

    /**
     * Shared by both roles: errors and progress as byte counts.
     */
    public interface Callback {
        void onError(String error);
        void onProgress(long progress, long totalSize);
    }

    public interface ClientCallback extends Callback {
        void onCancel();
        void onReady();
    }

    /**
     * Sent as JSON from sender to receiver; medias are pushed and popped in the same order on both
     * sides.
     */
    public static class ArticleMetadata {
        public String userName;
        public String articleName;
        public int articleSize;
        public Stack<Media> medias;
        public static class Media {
            public String fileName;
            public long size;
        }
    }

    public static class CourseMetadata {
        public String userName;
        public String courseName;
        public String courseCategory;
        public long courseSize;
        public String courseRef;
        /**
         * Transient, so the list is not sent; each file is described separately before its
         * content.
         */
        public transient Stack<CourseFile> courseFiles;
        public static class CourseFile {
            public String path;
            public long size;
        }
    }


    /**
     * Receiving side's events: one overload per metadata type, then the stored favourite when the
     * transfer completes.
     */
    public interface ServerCallback extends Callback {
        void onReceiveMetadata(ArticleMetadata articleMetadata);
        void onReceiveMetadata(CourseMetadata courseMetadata);
        void onReceiveArticle(FavorisArticleCMS favorisArticleCMS);
        void onReceiveCourse(FavorisCourseLMS favorisCourseLMS);
    }
}
