/*
 * Sealed root type that every medalists interaction event in this package extends.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

sealed class MedalistsInteraction
