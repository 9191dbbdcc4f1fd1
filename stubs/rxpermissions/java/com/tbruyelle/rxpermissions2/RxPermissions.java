// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served at a usable version: only the
// members the app calls. It asks the platform through the activity (its ActivityResultRegistry, which calls
// ActivityCompat.requestPermissions, or answers at once for permissions already granted) and reports the
// platform's answer for each permission asked.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger requests = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * RxPermissions throws on an empty permission list; this stub has no such check.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                    "RxPermissions#" + requests.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        for (String name : permissions) {
                            emitter.onNext(new Permission(name, Boolean.TRUE.equals(result.get(name))));
                        }
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(permissions);
        });
    }
}
