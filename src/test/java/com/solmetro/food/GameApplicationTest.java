/*
 * Checks what the application created from the manifest sets up at start. It verifies that the
 * application is a GameApplication, that startup filled appInfo and marked the splash as ended,
 * and that the message permission is declared with signature protection. It also checks that the
 * declared FileProvider serves a file from the files directory, including its contents, name and
 * size.
 */
package com.solmetro.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import com.melsaro.pdk2020.mi.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startsSdksAndDeclaresPermission() throws Exception {
        assertTrue(context instanceof GameApplication);
        assertNotNull(GameApplication.appInfo);
        // The game-center Init shown here calls onMiSplashEnd before it returns, so the flag is
        // already set once the application exists.
        assertTrue(GameApplication.miSplashEnd);
        PermissionInfo permission = context.getPackageManager().getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    }

    @Test
    public void sharesFiles() throws Exception {
        // The file lives under getFilesDir, which the provider's paths must cover; otherwise
        // getUriForFile throws IllegalArgumentException.
        File file = new File(context.getFilesDir(), "score.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("42".getBytes());
        }
        // The authority must match the provider declared in the manifest for the URI to resolve.
        Uri uri = FileProvider.getUriForFile(context, "com.melsaro.pdk2020.mi.fileprovider", file);
        assertEquals("content", uri.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("42", new String(in.readAllBytes()));
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("score.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // Two is the byte count of "42" written above.
            assertEquals(2, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
