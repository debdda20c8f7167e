/*
 * Builds FileDataManagerRepositoryImpl instances from three providers: a Context, a Firebase
 * StorageReference and an app id string. get pulls a value from each provider on every call and
 * passes them through newInstance. Callers that already hold the three values can use newInstance
 * directly.
 */
package ai.song.cover.duet.store_assets;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDataManagerRepositoryImpl_Factory implements
        Factory<FileDataManagerRepositoryImpl> {
    private final Provider<Context> ctxProvider;

    private final Provider<StorageReference> firebaseStorageProvider;

    private final Provider<String> appIdProvider;

    public FileDataManagerRepositoryImpl_Factory(Provider<Context> ctxProvider,
            Provider<StorageReference> firebaseStorageProvider, Provider<String> appIdProvider) {
        this.ctxProvider = ctxProvider;
        this.firebaseStorageProvider = firebaseStorageProvider;
        this.appIdProvider = appIdProvider;
    }

    @Override
    public FileDataManagerRepositoryImpl get() {
        // Providers are read in constructor order: context, storage reference, then app id. Each
        // call yields a new repository object.
        return newInstance(ctxProvider.get(), firebaseStorageProvider.get(), appIdProvider.get());
    }

    public static FileDataManagerRepositoryImpl_Factory create(Provider<Context> ctxProvider,
            Provider<StorageReference> firebaseStorageProvider, Provider<String> appIdProvider) {
        return new FileDataManagerRepositoryImpl_Factory(ctxProvider, firebaseStorageProvider, appIdProvider);
    }

    public static FileDataManagerRepositoryImpl newInstance(Context ctx,
            StorageReference firebaseStorage, String appId) {
        return new FileDataManagerRepositoryImpl(ctx, firebaseStorage, appId);
    }
}
