// Stand-in for the Firebase Realtime Database: FirebaseDatabase. It holds one process-wide
// in-memory tree (no network, no FirebaseApp) and the listeners; every callback is posted to the
// main looper. A node is a String, Long, Double, Boolean or an unmodifiable SortedMap of its
// children; a write copies the maps along its path, so an old root still shows the old tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private Object root;
    private long lastPushId;
    private final List<String> listenerPaths = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Push keys are numbered, so they sort in the order they were made. */
    synchronized String nextPushKey() {
        // Firebase builds push IDs from the time plus random characters; these come from a
        // per-process counter, so each process makes the same sequence of keys.
        return String.format("-K%018d", ++lastPushId);
    }

    synchronized void setValue(String path, Object value) {
        Object oldRoot = root;
        root = put(root, path.isEmpty() ? new String[0] : path.split("/"), 0, toNode(value));
        for (int i = 0; i < listeners.size(); i++) {
            Object before = get(oldRoot, listenerPaths.get(i));
            Object after = get(root, listenerPaths.get(i));
            if (Objects.equals(before, after)) continue;
            Object listener = listeners.get(i);
            if (listener instanceof ValueEventListener) {
                DataSnapshot snapshot = new DataSnapshot(keyOf(listenerPaths.get(i)), after);
                post(() -> ((ValueEventListener) listener).onDataChange(snapshot));
                continue;
            }
            SortedMap<String, Object> oldChildren = children(before);
            SortedMap<String, Object> newChildren = children(after);
            for (Map.Entry<String, Object> child : oldChildren.entrySet()) {
                if (!newChildren.containsKey(child.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                    post(() -> ((ChildEventListener) listener).onChildRemoved(snapshot));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> child : newChildren.entrySet()) {
                Object old = oldChildren.get(child.getKey());
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                String previousKey = previous;
                if (old == null) {
                    post(() -> ((ChildEventListener) listener).onChildAdded(snapshot, previousKey));
                } else if (!old.equals(child.getValue())) {
                    post(() -> ((ChildEventListener) listener).onChildChanged(snapshot, previousKey));
                }
                previous = child.getKey();
            }
        }
    }

    /** A value listener gets the current value at once; a child listener gets each child added. */
    synchronized void addListener(String path, Object listener) {
        listenerPaths.add(path);
        listeners.add(listener);
        Object node = get(root, path);
        if (listener instanceof ValueEventListener) {
            DataSnapshot snapshot = new DataSnapshot(keyOf(path), node);
            post(() -> ((ValueEventListener) listener).onDataChange(snapshot));
            return;
        }
        String previous = null;
        for (Map.Entry<String, Object> child : children(node).entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
            String previousKey = previous;
            post(() -> ((ChildEventListener) listener).onChildAdded(snapshot, previousKey));
            previous = child.getKey();
        }
    }

    /** Callbacks already posted still run; nothing after this reaches the listener. */
    synchronized void removeListener(String path, Object listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i) == listener && listenerPaths.get(i).equals(path)) {
                listeners.remove(i);
                listenerPaths.remove(i);
            }
        }
    }

    static String keyOf(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    @SuppressWarnings("unchecked")
    private static SortedMap<String, Object> children(Object node) {
        return node instanceof SortedMap ? (SortedMap<String, Object>) node : new TreeMap<>();
    }

    private static Object get(Object node, String path) {
        for (String segment : path.isEmpty() ? new String[0] : path.split("/")) {
            node = children(node).get(segment);
        }
        return node;
    }

    private static Object put(Object node, String[] segments, int index, Object value) {
        if (index == segments.length) return value;
        TreeMap<String, Object> copy = new TreeMap<>(children(node));
        Object child = put(copy.get(segments[index]), segments, index + 1, value);
        if (child == null) copy.remove(segments[index]);
        else copy.put(segments[index], child);
        return copy.isEmpty() ? null : Collections.unmodifiableSortedMap(copy);
    }

    /** Strings and Booleans stay; numbers become Long or Double; a Map or an object's public fields become children. */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (!(value instanceof Map)) {
            Map<String, Object> fields = new HashMap<>();
            try {
                // Only public non-static fields are read here, where Firebase also reads getters.
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) fields.put(field.getName(), field.get(value));
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            value = fields;
        }
        TreeMap<String, Object> node = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = toNode(entry.getValue());
            // Keys go through String.valueOf and are not checked, where Firebase rejects a Map
            // with non-String keys and keys holding characters such as '.', '#', '$', '[' or ']'.
            if (child != null) node.put(String.valueOf(entry.getKey()), child);
        }
        return node.isEmpty() ? null : Collections.unmodifiableSortedMap(node);
    }
}
