// Stands for com.google.firebase.firestore.FirebaseFirestore, whose library is not served here: a
// small working replacement whose server is a plain local JSON file named by the system property
// ylan.firestore.file ({"collection": [ {document}, ... ]}); with no file a read fails like an
// unreachable server.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    public static final String FILE_PROPERTY = "ylan.firestore.file";

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    public CollectionReference collection(String collectionPath) { return new CollectionReference(collectionPath); }
}
