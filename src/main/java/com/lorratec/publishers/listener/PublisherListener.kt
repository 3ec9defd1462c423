package com.lorratec.publishers.listener

import com.lorratec.clients.Listener

import java.util.ArrayList

/**
 * Interface that defines the callbacks from the peer connection of the publisher
 */
interface PublisherListener : Listener {

  /**
   * Callback that indicates that the publisher has been configured
   */
  fun onActive()

  /**
   * Callback that indicates that the publisher has stop talking
   */
  fun onInactive()

  /**
   * Callback that indicates that the publisher is ready to stream
   */
  fun onPublishing()


  /**
   * Callback that indicates that publishing has an error
   */
  fun onPublishingError(reason: String?)


  /**
   * Callback that indicates that a transformable frame is available; does nothing by default
   */
  fun onTransformableFrame(
    ssrc: Int, timestamp: Int, data: ArrayList<Byte>
  ) = Unit
}
