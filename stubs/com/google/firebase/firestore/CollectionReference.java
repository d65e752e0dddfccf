// Stands for com.google.firebase.firestore.CollectionReference (replacement, see FirebaseFirestore):
// get() reads the collection's documents from the data file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CollectionReference {
    private final String path;

    CollectionReference(String path) { this.path = path; }

    /**
     * Reads and parses the file on the calling thread and returns an already completed Task,
     * unlike Firestore, whose get() completes asynchronously.
     */
    public Task<QuerySnapshot> get() {
        String file = System.getProperty(FirebaseFirestore.FILE_PROPERTY);
        if (file == null || !new File(file).isFile()) {
            return Tasks.forException(new IOException("Failed to get documents from server: firestore.googleapis.com is unreachable"));
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
            JSONArray documents = root.optJSONArray(path);
            List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
            for (int i = 0; documents != null && i < documents.length(); i++) {
                snapshots.add(new QueryDocumentSnapshot(documents.getJSONObject(i)));
            }
            return Tasks.forResult(new QuerySnapshot(snapshots));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }
}
