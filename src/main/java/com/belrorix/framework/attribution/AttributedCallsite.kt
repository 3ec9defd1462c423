package com.belrorix.framework.attribution

/**
 * A feature that calls into shared code, named so that its calls can be attributed to it.
 */
interface AttributedCallsite
