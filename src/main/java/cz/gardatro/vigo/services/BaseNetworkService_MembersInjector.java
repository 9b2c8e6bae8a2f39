/*
 * Fills the two protected fields of BaseNetworkService from providers. Being in the same package
 * lets it assign those fields directly.
 */
package cz.gardatro.vigo.services;

import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNetworkService_MembersInjector implements MembersInjector<BaseNetworkService> {
  private final Provider<ChannelUtilsApi> channelUtilsProvider;
  private final Provider<ProgramUtilsApi> programUtilsProvider;

  public BaseNetworkService_MembersInjector(
      Provider<ChannelUtilsApi> channelUtilsProvider,
      Provider<ProgramUtilsApi> programUtilsProvider) {
    this.channelUtilsProvider = channelUtilsProvider;
    this.programUtilsProvider = programUtilsProvider;
  }

  public static MembersInjector<BaseNetworkService> create(
      Provider<ChannelUtilsApi> channelUtilsProvider,
      Provider<ProgramUtilsApi> programUtilsProvider) {
    return new BaseNetworkService_MembersInjector(channelUtilsProvider, programUtilsProvider);
  }

  /**
   * Takes a fresh value from each provider on every call, so whether instances are shared depends
   * on how the providers are bound.
   */
  @Override
  public void injectMembers(BaseNetworkService instance) {
    injectChannelUtils(instance, channelUtilsProvider.get());
    injectProgramUtils(instance, programUtilsProvider.get());
  }

  /**
   * Sets one field from a value already obtained, without going through a provider;
   * injectProgramUtils does the same for the other field.
   */
  public static void injectChannelUtils(BaseNetworkService instance,
      ChannelUtilsApi channelUtils) {
    instance.channelUtils = channelUtils;
  }

  public static void injectProgramUtils(BaseNetworkService instance,
      ProgramUtilsApi programUtils) {
    instance.programUtils = programUtils;
  }
}
