/*
 * Drives DownloadFileService through its binder against the stub server. It covers a download
 * started before any callback is set, a full download compared byte for byte with the served file,
 * and a download to a port that never answers, paused so the callback reports cancellation.
 * Callback results land in the saved and outcome fields, which StubServer.await polls.
 */
package com.android.daqsoft.androidbasics.base.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.android.daqsoft.androidbasics.StubServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadFileServiceTest {
    private File saved;
    private String outcome;

    @Test
    public void downloadsAndPauses() throws Exception {
        String url = StubServer.start() + "files/audio.wav";
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "audio.wav").getPath();
        // The service is created through Robolectric and reached through the binder returned by
        // onBind, as a bound client would reach it.
        DownloadFileService service = ((DownloadFileService.MyBinder) Robolectric.buildService(DownloadFileService.class)
                .create().get().onBind(new Intent())).getDownloadFileService();
        service.download(url, path + ".none"); // no callback yet: does nothing
        service.setCallback(new DefaultProgressCallBack<File>() {
            @Override
            public void onSuccess(File result) {
                saved = result;
                outcome = "success";
            }

            @Override
            public void onCancelled(CancelledException cex) {
                outcome = "cancelled";
            }
        });
        service.download(url, path);
        // Waits on outcome rather than saved, so a cancellation also ends the wait and the
        // assertions below report it.
        StubServer.await(() -> outcome != null);
        assertEquals(path, saved.getPath());
        // The downloaded bytes must equal the file the stub server serves from stubs/server/files.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/audio.wav").toPath()), Files.readAllBytes(saved.toPath()));
        // Shows that the earlier call, made before a callback was set, wrote nothing.
        assertFalse(new File(path + ".none").exists());

        // Both fields are cleared so the second wait can't pass on the first download's results.
        outcome = null;
        saved = null;
        try (ServerSocket silent = new ServerSocket(0)) { // never answers, so the download is still running
            service.download("http://127.0.0.1:" + silent.getLocalPort() + "/audio.wav", path + ".2");
            // pause runs right after download while the request still hangs on the silent port;
            // onCancelled is expected and onSuccess never, so saved stays null.
            service.pause();
            // The wait stays inside the try so the socket remains open and the request keeps
            // hanging until it is cancelled.
            StubServer.await(() -> outcome != null);
        }
        assertEquals("cancelled", outcome);
        assertNull(saved);
    }
}
