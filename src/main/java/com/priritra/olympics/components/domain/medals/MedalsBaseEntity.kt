/*
 * Sealed root type giving each medal entity subclass a string id.
 */
package com.priritra.olympics.components.domain.medals

sealed class MedalsBaseEntity(open val id: String)
