/*
 * Plain stand-in for Firebase's FirebaseInstanceId under its obfuscated member names: c() is
 * getInstance and a() deletes the instance id, which here is a local one that a new id replaces.
 */
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    public static final FirebaseInstanceId instance = new FirebaseInstanceId();
    public String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId c() {
        return instance;
    }

    public void a() throws IOException {
        id = UUID.randomUUID().toString();
    }
}
