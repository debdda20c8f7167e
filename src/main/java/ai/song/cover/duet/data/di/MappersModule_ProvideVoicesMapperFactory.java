/*
 * Returns a VoicesEntityMapper by calling MappersModule.provideVoicesMapper, with no providers and
 * no fields.
 */
package ai.song.cover.duet.data.di;

import ai.song.cover.duet.data.source.network.mappers.VoicesEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MappersModule.provideVoicesMapper.
 */
public final class MappersModule_ProvideVoicesMapperFactory implements Factory<VoicesEntityMapper> {
  @Override
  public VoicesEntityMapper get() {
    // No caching: every call makes a fresh mapper, and a null from the module would raise a
    // NullPointerException in the helper below.
    return provideVoicesMapper();
  }

  public static MappersModule_ProvideVoicesMapperFactory create() {
    return new MappersModule_ProvideVoicesMapperFactory();
  }

  public static VoicesEntityMapper provideVoicesMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideVoicesMapper());
  }
}
