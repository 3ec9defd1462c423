/*
 * Wires a network-status object graph in its constructor and shuts part of it down in close().
 * Each provider wraps its factory in a DoubleCheckProvider. The factories are built in dependency
 * order: the socket factory and network monitor come straight from the parameters, and
 * connectivity feeds status, which feeds retry. The session, status-flow and mapper providers then
 * build on those. close() logs before and after shutting down the object obtained from
 * componentProvider.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import java.io.Closeable;

public final class NetworkStatusComponent implements Closeable {

  public final SocketFactory socketFactory;
  public final Provider connectivityProvider;
  public final Provider statusProvider;
  public final Provider componentProvider;
  public final NetworkMonitor networkMonitor;
  public final Provider sessionProvider;
  public final Provider retryProvider;
  public final Provider statusFlow;

  public NetworkStatusComponent(ComponentParams p1) {
    super();

    // Shared by the connectivity source and the session factory, so both work from one
    // SocketFactory.
    this.socketFactory = new SocketFactory(p1);

    SocketSource var1 = new SocketSource(this.socketFactory);
    this.connectivityProvider = new DoubleCheckProvider(var1);

    StatusDelegate var2 = new StatusDelegate(this.connectivityProvider);
    this.statusProvider = new DoubleCheckProvider(var2);

    ComponentDefaults var3 = Defaults.INSTANCE;
    this.componentProvider = new DoubleCheckProvider(var3);

    this.networkMonitor = new NetworkMonitor(p1);

    SessionFactory var5 = new SessionFactory(this.socketFactory, this.connectivityProvider, this
        .statusProvider, this.componentProvider, this.networkMonitor);
    this.sessionProvider = new DoubleCheckProvider(var5);

    RetryPolicy var6 = new RetryPolicy(this.statusProvider);
    this.retryProvider = new DoubleCheckProvider(var6);

    StatusFlowFactory var7 = new StatusFlowFactory(this.sessionProvider, this.networkMonitor);
    // Kept only as a local; it is reachable solely through the StatusMapper wrapped in statusFlow.
    DoubleCheckProvider flow = new DoubleCheckProvider(var7);

    StatusMapper statusMapper = new StatusMapper(flow);
    this.statusFlow = new DoubleCheckProvider(statusMapper);
  }

  @Override
  public final void close() {
    Logger2 log = Logging.logger;

    log.log("NetworkStatusComponent", "close");

    ((NetworkMonitorHolder) componentProvider.get()).shutdown();

    log.log("NetworkStatusComponent", "closed");
  }

}
