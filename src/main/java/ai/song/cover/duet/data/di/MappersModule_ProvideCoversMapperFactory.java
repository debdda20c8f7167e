/*
 * Stateless factory that builds a CoversEntityMapper through MappersModule and null-checks it.
 */
package ai.song.cover.duet.data.di;

import ai.song.cover.duet.data.source.network.mappers.CoversEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MappersModule.provideCoversMapper.
 */
public final class MappersModule_ProvideCoversMapperFactory implements Factory<CoversEntityMapper> {
  @Override
  public CoversEntityMapper get() {
    // Each get() constructs a new mapper, so the single instance named by @Singleton on the module
    // method must be kept by whoever holds this factory.
    return provideCoversMapper();
  }

  public static MappersModule_ProvideCoversMapperFactory create() {
    return new MappersModule_ProvideCoversMapperFactory();
  }

  public static CoversEntityMapper provideCoversMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideCoversMapper());
  }
}
