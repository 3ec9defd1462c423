/*
 * Holds one shared composable lambda that draws the back icon, so callers can pass the same stored
 * instance instead of building a new lambda on each composition.
 */
package com.brinotix.common.ui.template

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.android.componentscore.R

object VideoVerticalTemplateSingletons {

    /**
     * Icono blanco del botón de retroceso.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.back_icon),
            contentDescription = "Atrás",
            tint = Color.White
        )
    }
}
