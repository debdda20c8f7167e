/*
 * Creates ConsentViewModel objects from providers of a user repository, an onboarding subscription
 * repository and an error handler. The factory itself only stores the providers; each get call
 * resolves all three and hands them to newInstance, so every call builds a separate view model.
 * create and the public constructor are equivalent ways to obtain a factory.
 */
package ai.song.cover.duet.ui.presentation.consent;

import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository;
import ai.song.cover.duet.domain.repository.UserRepository;
import ai.song.cover.duet.utils.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public ConsentViewModel_Factory(
            Provider<UserRepository> userRepositoryProvider,
            Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.onBoardingSubscriptionRepositoryProvider = onBoardingSubscriptionRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ConsentViewModel get() {
        // Resolving happens here rather than in the constructor, so dependencies are fetched only
        // when a view model is actually requested.
        return newInstance(
                userRepositoryProvider.get(),
                onBoardingSubscriptionRepositoryProvider.get(),
                errorHandlerProvider.get());
    }

    public static ConsentViewModel_Factory create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<OnBoardingSubscriptionRepository> onBoardingSubscriptionRepositoryProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new ConsentViewModel_Factory(
                userRepositoryProvider,
                onBoardingSubscriptionRepositoryProvider,
                errorHandlerProvider);
    }

    /**
     * Plain construction path with no provider lookup, for when the three dependencies are already
     * in hand.
     */
    public static ConsentViewModel newInstance(
            UserRepository userRepository,
            OnBoardingSubscriptionRepository onBoardingSubscriptionRepository,
            ErrorHandler errorHandler) {
        return new ConsentViewModel(
                userRepository, onBoardingSubscriptionRepository, errorHandler);
    }
}
