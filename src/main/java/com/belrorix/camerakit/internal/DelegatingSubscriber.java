/*
 * Operator that, for each downstream subscriber, subscribes upstream with a SupplierSubscriber
 * wrapping that subscriber and the ticket supplier.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingSubscriber extends UpstreamOperator {
  public final Supplier2 ticket;

  @Override
  public final void subscribeActual(Subscriber2 subscriber) {
    this.source.subscribeWith(new SupplierSubscriber(subscriber, this.ticket));
  }
  public DelegatingSubscriber(UpstreamSource source, Supplier2 ticket) {
    super(source);
    this.ticket = ticket;
  }

}
