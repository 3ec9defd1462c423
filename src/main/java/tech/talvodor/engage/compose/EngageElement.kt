/*
 * Composable that loads an element by slug through the engage instance from the composition local,
 * forwards its events to optional callbacks, and draws it once loaded. A one-time launched effect
 * registers the handlers and then requests the element. The request's callback stores the result
 * in remembered state, and that change triggers a recomposition that renders Element.
 */
package tech.talvodor.engage.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import tech.talvodor.blocks.Element
import tech.talvodor.blocks.EngageCompositionLocals.LocalEngageProviderData
import tech.talvodor.blocks.onClick
import tech.talvodor.blocks.onDestroy
import tech.talvodor.blocks.onError
import tech.talvodor.blocks.onFormSubmit
import tech.talvodor.blocks.onReady
import tech.talvodor.blocks.onSeen
import tech.talvodor.engage.ClickEvent
import tech.talvodor.engage.DestroyEvent
import tech.talvodor.engage.ErrorEvent
import tech.talvodor.engage.FieldError
import tech.talvodor.engage.FormEvent
import tech.talvodor.engage.ReadyEvent
import tech.talvodor.engage.SeenEvent

@Composable
fun EngageElement(
	slug: String,
	modifier: Modifier = Modifier,
	onReady: ((ReadyEvent) -> Unit)? = null,
	onSeen: ((SeenEvent) -> Unit)? = null,
	onClick: ((ClickEvent) -> Unit)? = null,
	onFormSubmit: (suspend ((FormEvent) -> List<FieldError>?))? = null,
	onDestroy: ((DestroyEvent) -> Unit)? = null,
	onError: ((ErrorEvent) -> Unit)? = null
) {
	val local = LocalEngageProviderData.current

	val engage = local.engage
	// Stays null until createElement's callback delivers the element; remember keeps the value
	// across recompositions.
	val element = remember { mutableStateOf(null as tech.talvodor.engage.network.responses.EngageElement?) }

	// Keyed on Unit, so it runs once on entering composition; a later slug change does not reload.
	LaunchedEffect(Unit) {
		engage?.let { eng ->
			eng.onReady(false) { onReady?.invoke(it) }
				.onSeen(false) { onSeen?.invoke(it) }
				.onClick(false) { onClick?.invoke(it) }
				.onFormSubmit { onFormSubmit?.invoke(it) }
				.onDestroy(false) { onDestroy?.invoke(it) }
				.onError(false) { onError?.invoke(it) }
		}
		engage?.createElement(slug) {
			element.value = it
		}
	}


	// Nothing is drawn while this is null, including when engage is null.
	element.value?.let {
		Element(modifier, it)
	}
}
