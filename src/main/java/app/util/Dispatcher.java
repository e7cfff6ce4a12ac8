/*
 * Acts as a general-purpose object whose behavior is chosen by the integer kind fixed at
 * construction; the two untyped slots first and second hold different objects for each kind, and
 * every method casts them without checking, so calling a method on an instance built for another
 * kind ends in a ClassCastException. createInstanceCreator builds kind 7 and kind 8 instances
 * whose construct() then makes new objects for a JSON deserializer. Kind 6 instances persist an
 * installation record as JSON through getPersistedFile, savePersistedInstallation and
 * readPersistedInstallation. Other groups guard a cross-process file lock, pass messages and
 * replies on a channel, keep notification messages in preferences, and resize images.
 */
package app.util;

import a4.h0_2;
import a4.i0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import com.razorpay.j1_2;
import com.razorpay.m1_2;
import com.razorpay.n0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wa.y0_2;

public final class Dispatcher implements u6.g_2, ObjectConstructor, com.razorpay.p_2, com.razorpay.i_2, r9.e_2, na.c_2, na.d_2 {
    /**
     * Selects which branch the switch-based methods (c, m, construct, toString) take, and fixes
     * what first and second hold.
     */
    public int kind;
    /**
     * Meaning depends on kind: a callback, a map, a file, a lock channel, a constructor, a type, a
     * Context, and so on.
     */
    public Object first;
    public Object second;
    /**
     * Lazily created kind 22 singleton returned by getInstance.
     */
    public static Dispatcher sInstance;
    public static pa.a_2 sHelper;

    /**
     * Kind 6 keeps the app in second and leaves first null until getPersistedFile fills it with
     * the installation file.
     */
    public Dispatcher(b7.g_2 app) {
        this.kind = 6;
        this.second = app;
    }

    public Dispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 keeps the instance-creator map in first; toString prints that map.
     */
    public Dispatcher(HashMap values) {
        this.kind = 9;
        this.second = y8.b_2.a;
        this.first = values;
    }

    /**
     * The argument order differs from the (first, second, kind) constructor: owner goes into
     * second and value into first. For example, new Dispatcher(this, 7, constructor) leaves the
     * constructor in first, where construct() reads it.
     */
    public Dispatcher(Object owner, int kind, Object value) {
        this.kind = kind;
        this.second = owner;
        this.first = value;
    }

    /**
     * Kind 20 stores the channel in second and the handler in first, because it goes through the
     * (owner, kind, value) constructor.
     */
    public Dispatcher(m8.x_2 channel, na.b_2 handler) {
        this(channel, 20, handler);
    }

    /**
     * Kind 22 holds a comma separator in first, kind 23 an empty HashMap, and every kind other
     * than 3, 22 and 23 a pair of AtomicIntegers.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        if (kind == 3) {
            // kind 3 keeps both slots empty
        } else if (kind != 22) {
            if (kind != 23) {
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
            } else {
                this.first = new HashMap();
            }
        } else {
            this.first = ",";
        }
    }

    /**
     * Registers a new callback built on this instance into queueHolder.C during construction, so
     * the holder can reach this object as soon as the constructor returns.
     */
    public Dispatcher(ea.o_2 source, j8.b_2 queueHolder) {
        this.kind = 21;
        this.first = source;
        this.second = queueHolder;
        queueHolder.C = new ga.g_2(this);
    }

    /**
     * An empty suffix stays empty; any other suffix gets a leading dot, so "json" becomes ".json".
     */
    public Dispatcher(na.f_2 codec, String suffix) {
        this.kind = 24;
        this.first = codec;
        this.second = suffix.isEmpty() ? "" : "." + suffix;
    }

    /**
     * Hands the result unchanged to the callback held in first.
     */
    @Override
    public final void a(Object result) {
        ((l9.e_2)this.first).c(result);
    }

    @Override
    public final void b() {
        // Records the continue alert with the map in first turned into the event payload.
        com.razorpay.q_2.B(com.razorpay.a_2.ALERT_PAYMENT_CONTINUE, com.razorpay.q_2.q((Map)this.first));
    }

    @Override
    public final void c(n0_2 response) {
        // Both branches act only when the response has a body. The version string in first is
        // combined into a storage path, and the holder in second and the stored version key change
        // only when the write call reports success.
        switch (this.kind) {
            case 12:
                if (response.b != null) {
                    String path = com.razorpay.g_2.s((String)this.first, m1_2.f().l);
                    if (com.razorpay.g_2.v(((com.razorpay.d0_2)this.second).a, path, response.b)) {
                        ((com.razorpay.d0_2)this.second).b = response.b;
                        com.razorpay.q_2.m(((com.razorpay.d0_2)this.second).a, "otpelf_version", (String)this.first);
                    } else {
                        // Only kind 12 records an event when saving fails; the default branch
                        // leaves the holder untouched.
                        com.razorpay.q_2.z(com.razorpay.a_2.OTPELF_LOCAL_SAVE_FAILED);
                    }
                }
                break;
            default:
                if (response.b != null) {
                    // The default branch stores the converted content rather than the raw body,
                    // and skips everything when conversion yields null.
                    String content = com.razorpay.g_2.a(response.b);
                    if (content != null) {
                        String path = com.razorpay.g_2.s((String)this.first, j1_2.f().p);
                        if (com.razorpay.g_2.v(((com.razorpay.d0_2)this.second).a, path, response.b)) {
                            ((com.razorpay.d0_2)this.second).b = content;
                            com.razorpay.q_2.m(((com.razorpay.d0_2)this.second).a, "magic_version", (String)this.first);
                        }
                    }
                }
        }

    }

    /**
     * Reports the failure to the callback in first with the fixed error code "sqlite_error" and
     * the caller's details map.
     */
    @Override
    public final void e(String message, HashMap details) {
        ((l9.e_2)this.first).a("sqlite_error", message, details);
    }

    @Override
    public final void f() {
        // Logs the cancel event first. If the q flag is set, the page object gets three calls: a
        // mode change, a blank page load, then the cancel script. Otherwise the else branch runs.
        com.razorpay.q_2.B(com.razorpay.a_2.ALERT_PAYMENT_CANCELLED, com.razorpay.q_2.q((Map)this.first));
        if (((com.razorpay.w_2)this.second).q) {
            ((com.razorpay.e_2)((com.razorpay.w_2)this.second).b).e(1);
            ((com.razorpay.e_2)((com.razorpay.w_2)this.second).b).d("about:blank", 2);
            ((com.razorpay.e_2)((com.razorpay.w_2)this.second).b).d("javascript: window.onpaymentcancel()", 1);
        } else {
            com.razorpay.w_2.b((com.razorpay.w_2)this.second, null);
            ((com.razorpay.w_2)this.second).o();
        }

        ((com.razorpay.w_2)this.second).f();
        ((com.razorpay.w_2)this.second).q = false;
    }

    /**
     * For each item with non-null data, builds a tile provider and an overlay on the map held in
     * second, then records both in the map held in first under the key derived from the data.
     * first and second must already hold those two objects.
     */
    public final void processWeightedItems(List items) {
        Iterator iterator = items.iterator();

        while(true) {
            Map data;
            // The inner loop skips items whose data is null and returns once the iterator is
            // exhausted.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                y0_2 item = (y0_2)iterator.next();
                data = item.a;
            } while(data == null);

            // A fresh holder per item; y5.a_2.n fills it and returns the key the entry is stored
            // under, so entries with equal keys replace one another in first.
            ga.g_2 holder = new ga.g_2(6);
            String key = y5.a_2.n(data, holder);
            h9.b_2 builder = (h9.b_2)holder.A;
            if (builder.a == null) {
                // Throwing here stops the whole loop; overlays already added for earlier items
                // stay on the map and in first.
                throw new IllegalStateException("No input data: you must use either .data or .weightedData before building");
            } else {
                h9.c_2 provider = new h9.c_2();
                provider.c = builder.a;
                int size = builder.b;
                provider.e = size;
                provider.f = builder.c;
                provider.i = builder.d;
                provider.k = builder.e;
                // Derived from the size, e.g. a size of 30 passes 10.0 and 30 to h9.c_2.b.
                double sizeThird = size / 3.0;
                provider.h = h9.c_2.b(sizeThird, size);
                // Both setters run after every field is copied, because they read state set above.
                provider.d(provider.f);
                provider.e(provider.c);
                m6.l_2 map = (m6.l_2)this.second;
                o6.x_2 options = new o6.x_2();
                o6.a0_2 tileProvider = new o6.a0_2(provider);
                options.A = tileProvider;
                o6.w_2 overlay = map.a(options);
                wa.n_2 entry = new wa.n_2(provider, overlay);
                ((Map)this.first).put(key, entry);
            }
        }
    }

    /**
     * Creates an empty file named by first inside the directory held by fileStore.C. If the file
     * already exists, createNewFile just returns false and nothing is logged. Only an IOException
     * is caught and logged.
     */
    public final void createMarkerFile() {
        try {
            s7.c_2 fileStore = (s7.c_2)this.second;
            String markerName = (String)this.first;
            (new File((File)fileStore.C, markerName)).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + this.first, e);
        }

    }

    /**
     * Chooses how a deserializer will create an instance of the token's type. A no-argument
     * constructor wins; otherwise collection and map interfaces get a default by subtype, and
     * anything else gets a fallback constructor object. The results of both map lookups are passed
     * to h0_2.t before any constructor is considered.
     */
    public final ObjectConstructor createInstanceCreator(TypeToken typeToken) {
        Type type = typeToken.getType();
        h0_2.t(((Map)this.first).get(type));
        h0_2.t(((Map)this.first).get(typeToken.getRawType()));
        Class rawType = typeToken.getRawType();
        Dispatcher defaultCreator = null;

        try {
            // Only NoSuchMethodException is caught; other reflection errors propagate to the
            // caller. Interfaces such as SortedSet have no constructor and reach the branches
            // below, while a concrete TreeSet returns here.
            Constructor constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                ((y8.b_2)this.second).a(constructor);
            }

            // Kind 7: construct() will invoke this constructor with no arguments.
            defaultCreator = new Dispatcher(this, 7, constructor);
        } catch (NoSuchMethodException e) {
            // no no-argument constructor; fall back to the collection and map defaults
        }

        if (defaultCreator != null) {
            return defaultCreator;
        } else if (Collection.class.isAssignableFrom(rawType)) {
            // Order matters: SortedSet and EnumSet are also Sets, so they must be tested before
            // the Set branch.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new i0_2(2);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                // Kind 8 keeps the full generic type so construct() can read the enum class from
                // its type argument.
                return new Dispatcher(this, 8, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new q6.x_2(2);
            } else {
                return Queue.class.isAssignableFrom(rawType) ? new i0_2(3) : new q6.x_2(3);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            ObjectConstructor creator;
            // ConcurrentNavigableMap is tested before ConcurrentMap because it is a subtype and
            // would otherwise match the broader branch.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                creator = new i0_2(4);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                creator = new i0_2(0);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                creator = new q6.x_2(0);
            } else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(GsonTypes.getRawType(GsonTypes.canonicalize(((ParameterizedType)type).getActualTypeArguments()[0])))) {
                creator = new i0_2(1);
            } else {
                creator = new q6.x_2(1);
            }

            return creator;
        } else {
            return new m8.x_2(this, rawType, type);
        }
    }

    /**
     * Double-checked lazy creation: the file is built once under the lock and reused. Its name
     * embeds app.g(), e.g. PersistedInstallation.<value>.json in the app's files directory.
     */
    public final File getPersistedFile() {
        if (this.first == null) {
            synchronized(this) {
                if (this.first == null) {
                    b7.g_2 app = (b7.g_2)this.second;
                    // Called before app.a is read for the files directory.
                    app.a();
                    File filesDir = app.a.getFilesDir();
                    String fileName = "PersistedInstallation." + app.g() + ".json";
                    this.first = new File(filesDir, fileName);
                }
            }
        }

        return (File)this.first;
    }

    @Override
    public final u6.s_2 l(Object value) {
        // The boolean decides whether cached crash reports are deleted or sent; a null value
        // throws on unboxing.
        Boolean send = (Boolean)value;
        u6.s_2 result;
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            CrashController controller = (CrashController)this.second;
            AppExceptionFileFilter filter = CrashController.APP_EXCEPTION_FILTER;
            // Deletes only the files that match the exception filter in the directory held by
            // fileStore.C, then clears the three report directories E, F and G in turn.
            List reportFiles = s7.c_2.u(((File)controller.fileStore.C).listFiles(filter));
            Iterator iterator = reportFiles.iterator();

            while(iterator.hasNext()) {
                File file = (File)iterator.next();
                file.delete();
            }

            s7.c_2 fileStore = ((s7.a_2)controller.reports.persistence).b;
            List firstReports = s7.c_2.u(((File)fileStore.E).listFiles());
            s7.a_2.a(firstReports);
            List secondReports = s7.c_2.u(((File)fileStore.F).listFiles());
            s7.a_2.a(secondReports);
            List thirdReports = s7.c_2.u(((File)fileStore.G).listFiles());
            s7.a_2.a(thirdReports);
            ((CrashController)this.second).unsentReportsHandled.d(null);
            result = c5.d_2.r(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }

            DataCollectionArbiter arbiter = ((CrashController)this.second).dataCollectionArbiter;
            if (!send) {
                throw new IllegalStateException("An invalid data collection token was used.");
            }

            // Marks sending as granted before chaining the continuation onto the task in first,
            // which runs on the worker's executor.
            arbiter.sendGranted.d(null);
            result = ((u6.h_2)this.first).g(((CrashController)this.second).worker.executor, new e5.c_2(15, this));
        }

        return result;
    }

    @Override
    public final void m(Object reply) {
        // Kind 18 removes the config generation in first from the queue in second. It logs only
        // when the queue is empty after the removal; a non-empty queue returns silently.
        switch (this.kind) {
            case 18:
                ((ConcurrentLinkedQueue)((j8.b_2)this.second).B).remove((ma.j_2)this.first);
                if (((ConcurrentLinkedQueue)((j8.b_2)this.second).B).isEmpty()) {
                    return;
                }

                Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + ((ma.j_2)this.first).a);
                break;
            default:
                ((na.e_2)this.first).a(((na.m_2)((m8.x_2)((Dispatcher)this.second).second).D).a(reply));
        }

    }

    /**
     * Returns {"message": {...stored fields..., "to": messageId}} or null. For example, a stored
     * {"data":{"k":1}} under "m1" gives message = {data={k=1}, to=m1}. A stored "to" key is
     * overwritten. A missing entry or malformed JSON returns null; the JSON error is printed.
     */
    public final HashMap loadNotificationMessage(String messageId) {
        String stored = this.getPrefs().getString(messageId, null);
        if (stored != null) {
            try {
                HashMap result = new HashMap(1);
                HashMap message = jsonToMap(new JSONObject(stored));
                message.put("to", messageId);
                result.put("message", message);
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public final Object construct() {
        StringBuilder message;
        Constructor constructor;
        // Kind 7 invokes the stored no-argument constructor; every other kind is treated as the
        // kind 8 EnumSet case.
        switch (this.kind) {
            case 7:
                try {
                    return ((Constructor)this.first).newInstance();
                } catch (InstantiationException e) {
                    constructor = (Constructor)this.first;
                    message = new StringBuilder("Failed to invoke ");
                    message.append(constructor);
                    message.append(" with no args");
                    throw new RuntimeException(message.toString(), e);
                } catch (InvocationTargetException e) {
                    constructor = (Constructor)this.first;
                    message = new StringBuilder("Failed to invoke ");
                    message.append(constructor);
                    message.append(" with no args");
                    // Uses the exception thrown inside the constructor as the cause, not the
                    // reflective wrapper.
                    throw new RuntimeException(message.toString(), e.getTargetException());
                } catch (IllegalAccessException e) {
                    // Treated as impossible, so it surfaces as an AssertionError rather than a
                    // checked failure.
                    throw new AssertionError(e);
                }
            default:
                Type type = (Type)this.first;
                // EnumSet<Color> yields EnumSet.noneOf(Color.class). A raw EnumSet, or a type
                // argument that is not a Class such as a wildcard or type variable, throws
                // JsonIOException.
                if (type instanceof ParameterizedType) {
                    type = ((ParameterizedType)type).getActualTypeArguments()[0];
                    if (type instanceof Class) {
                        return EnumSet.noneOf((Class)type);
                    } else {
                        message = new StringBuilder("Invalid EnumSet type: ");
                        message.append(((Type)this.first).toString());
                        throw new JsonIOException(message.toString());
                    }
                } else {
                    message = new StringBuilder("Invalid EnumSet type: ");
                    message.append(((Type)this.first).toString());
                    throw new JsonIOException(message.toString());
                }
        }
    }

    /**
     * Preferences are opened lazily on first use, in private mode. From then on second holds them.
     */
    public final SharedPreferences getPrefs() {
        if (this.second == null) {
            this.second = w9.a_2.a.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }

        return (SharedPreferences)this.second;
    }

    /**
     * Status is written as the enum ordinal and read back by index in readPersistedInstallation,
     * so the enum's constant order must not change.
     */
    public final void savePersistedInstallation(i8.a_2 installation) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installation.a);
            json.put("Status", installation.b.ordinal());
            json.put("AuthToken", installation.c);
            json.put("RefreshToken", installation.d);
            json.put("TokenCreationEpochInSecs", installation.f);
            json.put("ExpiresInSecs", installation.e);
            json.put("FisError", installation.g);
            b7.g_2 app = (b7.g_2)this.second;
            app.a();
            // Writes into a temp file in the same files directory and then renames it over the
            // target, so the persisted file is replaced whole rather than half-written.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            try (FileOutputStream output = new FileOutputStream(tempFile)) {
                output.write(json.toString().getBytes("UTF-8"));
            }
            if (!tempFile.renameTo(this.getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException e) {
        } catch (IOException e) {
        }

    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                return ((Map)this.first).toString();
            default:
                return super.toString();
        }
    }

    public final i8.a_2 readPersistedInstallation() {
        JSONObject json;
        // Reads in 16 KB chunks until read returns -1, so files of any size are accepted.
        byte[] buffer = new byte[16384];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream input = new FileInputStream(this.getPersistedFile())) {
            while(true) {
                int read = input.read(buffer, 0, buffer.length);
                if (read < 0) {
                    json = new JSONObject(bytes.toString());
                    break;
                }

                bytes.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            // A missing file or invalid JSON becomes an empty object, so every field below takes
            // its default: null strings, status index 0 and zero timestamps.
            json = new JSONObject();
        }

        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        s7.c_2 builder = new s7.c_2();
        // The builder gets defaults first and then every field is overwritten with the parsed
        // values.
        builder.F = 0L;
        builder.x(i8.c_2.ATTEMPT_MIGRATION);
        builder.E = 0L;
        builder.A = fid;
        // Maps the stored ordinal back to the enum by index, mirroring savePersistedInstallation.
        builder.x(i8.c_2.values()[status]);
        builder.C = authToken;
        builder.D = refreshToken;
        builder.F = tokenCreationEpochInSecs;
        builder.E = expiresInSecs;
        builder.G = fisError;
        return builder.i();
    }

    /**
     * Locks generatefid.lock in the files directory; channel.lock() blocks until no other process
     * holds it. On success it returns kind 5 with the channel in first and the lock in second. On
     * failure it releases whatever was acquired and returns null, so callers must check for null
     * before calling releaseFileLock.
     */
    public static Dispatcher acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = (new RandomAccessFile(lockFile, "rw")).getChannel();
            lock = channel.lock();
            return new Dispatcher(channel, lock, 5);
        } catch (Error | IOException | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException releaseError) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException closeError) {
                }
            }

            return null;
        }
    }

    public static Dispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new Dispatcher(22);
        }

        return sInstance;
    }

    /**
     * Releases the lock before closing its channel; both come from acquireFileLock's layout. An
     * IOException from either step is logged, and if release fails the close is skipped.
     */
    public final void releaseFileLock() {
        try {
            ((FileLock)this.second).release();
            ((FileChannel)this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }

    }

    /**
     * Decodes the incoming buffer with the channel's D member and hands the value to the handler
     * in first, together with a kind 19 wrapper whose m() will encode and send the reply. If
     * decoding or handling throws a RuntimeException, the error is logged under the channel's B
     * name and an empty reply is sent so the caller is not left waiting.
     */
    @Override
    public final void d(ByteBuffer message, ga.i_2 reply) {
        try {
            ((na.b_2)this.first).l(((na.m_2)((m8.x_2)this.second).D).b(message), new Dispatcher(this, 19, reply));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((m8.x_2)this.second).B, "Failed to handle message", e);
            reply.a(null);
        }

    }

    /**
     * Removes the stored message and then its id from the comma-separated id list. Entries are
     * matched only when a comma follows them, so the list must keep a trailing comma after each
     * id.
     */
    public final void removeNotificationId(String messageId) {
        this.getPrefs().edit().remove(messageId).apply();
        String ids = this.getPrefs().getString("notification_ids", "");
        if (!ids.isEmpty()) {
            // Every entry equal to messageId is removed; an id that only ends with it is kept.
            ids = ids.replaceAll("(?<![^,])" + java.util.regex.Pattern.quote(messageId) + ",", "");
            this.getPrefs().edit().putString("notification_ids", ids).apply();
        }

    }

    /**
     * Converts nested objects and arrays recursively, e.g. {"a":[1,{"b":2}]} becomes {a=[1,
     * {b=2}]}. Scalars, including the JSON null sentinel, are kept as returned by get.
     */
    public static HashMap jsonToMap(JSONObject json) throws JSONException {
        HashMap map = new HashMap();
        Iterator keys = json.keys();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }

            map.put(key, value);
        }

        return map;
    }

    /**
     * Mirror of jsonToMap for arrays; element order is kept and nesting is converted to lists and
     * maps.
     */
    public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();

        for(int index = 0; index < array.length(); ++index) {
            Object value = array.get(index);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray)value);
            } else if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject)value);
            }

            list.add(value);
        }

        return list;
    }

    /**
     * Returns the original path when the bounds cannot be read (-1 sizes), when no limits are set
     * and quality is 100 or more, or when decoding fails. Otherwise it writes a resized copy and
     * returns that copy's path. An IOException from saving is rethrown as RuntimeException.
     */
    public final String resizeImage(String imagePath, Double maxWidth, Double maxHeight, int imageQuality) {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, boundsOptions);
        float width = boundsOptions.outWidth;
        float height = boundsOptions.outHeight;
        sc.o_2.c("width", width);
        sc.o_2.c("height", height);
        if (width != -1.0F && height != -1.0F) {
            if (maxWidth == null && maxHeight == null && imageQuality >= 100) {
                return imagePath;
            } else {
                try {
                    String[] pathParts = imagePath.split("/");
                    String fileName = pathParts[pathParts.length - 1];
                    double originalWidth = width;
                    double originalHeight = height;
                    double aspectRatio = originalWidth / originalHeight;
                    boolean hasMaxWidth;
                    String scaledPath;
                    File scaledFile;
                    if (maxWidth != null) {
                        hasMaxWidth = true;
                    } else {
                        hasMaxWidth = false;
                    }

                    boolean hasMaxHeight;
                    if (maxHeight != null) {
                        hasMaxHeight = true;
                    } else {
                        hasMaxHeight = false;
                    }

                    double targetWidth;
                    if (hasMaxWidth) {
                        // Each bound is rounded and capped at the original size, so limits larger
                        // than the image never enlarge it.
                        targetWidth = Math.min(originalWidth, Math.round(maxWidth.doubleValue()));
                    } else {
                        targetWidth = originalWidth;
                    }
                    double targetHeight;
                    if (hasMaxHeight) {
                        targetHeight = Math.min(originalHeight, Math.round(maxHeight.doubleValue()));
                    } else {
                        targetHeight = originalHeight;
                    }

                    // Compares the raw limits, not the rounded ones, with the original size.
                    boolean shouldDownscaleWidth = hasMaxWidth && maxWidth < originalWidth;
                    boolean shouldDownscaleHeight = hasMaxHeight && maxHeight < originalHeight;
                    // keep the aspect ratio by shrinking whichever side would exceed its bound
                    if (shouldDownscaleWidth || shouldDownscaleHeight) {
                        double downscaledWidth = targetHeight * aspectRatio;
                        double downscaledHeight = targetWidth / aspectRatio;
                        if (downscaledHeight > targetHeight) {
                            targetWidth = Math.round(downscaledWidth);
                        } else {
                            targetHeight = Math.round(downscaledHeight);
                        }
                    }

                    width = (float)targetWidth;
                    height = (float)targetHeight;
                    sc.o_2.c("width", width);
                    sc.o_2.c("height", height);
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    int requestedWidth = (int)width;
                    int requestedHeight = (int)height;
                    int outHeight = boundsOptions.outHeight;
                    int outWidth = boundsOptions.outWidth;
                    int sampleSize;
                    // Picks the largest power-of-two sample size that keeps both decoded sides at
                    // least the requested size. For 4000x3000 toward 1000x750: half sizes
                    // 2000x1500 pass at 1 and 2 but fail at 4, so sampleSize is 4. The decoded
                    // 1000x750 bitmap is then scaled exactly.
                    if (outHeight <= requestedHeight && outWidth <= requestedWidth) {
                        sampleSize = 1;
                    } else {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;

                        for(sampleSize = 1; halfHeight / sampleSize >= requestedHeight && halfWidth / sampleSize >= requestedWidth; sampleSize *= 2) {
                            ;
                        }
                    }

                    decodeOptions.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);
                    if (bitmap == null) {
                        return imagePath;
                    } else {
                        scaledFile = this.saveScaledBitmap(bitmap, (double)width, (double)height, imageQuality, fileName);
                        scaledPath = scaledFile.getPath();
                    }
                    // A failed EXIF copy is only logged; the scaled file is still returned.
                    try {
                        ExifInterface source = new ExifInterface(imagePath);
                        ExifInterface target = new ExifInterface(scaledPath);
                        s8.c_2.g(source, target);
                    } catch (Exception e) {
                        Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e);
                    }

                    return scaledFile.getPath();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        return imagePath;
    }

    /**
     * Scales the bitmap to exactly width x height, compresses it and writes it into the cache
     * directory of the Context held in first. Missing parent directories are created first.
     */
    public final File saveScaledBitmap(Bitmap bitmap, Double width, Double height, int imageQuality, String fileName) throws IOException {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width.intValue(), height.intValue(), false);
        String scaledName = sa.f_2.d("/scaled_", fileName);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        boolean hasAlpha = scaledBitmap.hasAlpha();
        if (hasAlpha) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type " + "PNG" + ". Returning the image with original quality");
        }

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // Bitmaps with alpha are written as PNG, which is lossless, so imageQuality has no effect
        // on them; all others are JPEG at imageQuality.
        if (hasAlpha) {
            format = Bitmap.CompressFormat.PNG;
        }

        scaledBitmap.compress(format, imageQuality, outputStream);
        File cacheDir = ((Context)this.first).getCacheDir();
        File imageFile = new File(cacheDir, scaledName);
        if (!imageFile.getParentFile().exists()) {
            imageFile.getParentFile().mkdirs();
        }

        try (FileOutputStream fileOutput = new FileOutputStream(imageFile)) {
            fileOutput.write(outputStream.toByteArray());
        }
        return imageFile;
    }
}
