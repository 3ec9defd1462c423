/*
 * Collects the semantics tree of a view hierarchy for tests. It looks depth-first for the first
 * view that is a ViewRootForTest, takes its unmerged root node, and lists that node and all its
 * descendants in pre-order. The !! in semanticsNodes throws when no Compose root is found under
 * the view.
 */
package com.android.componentscore

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

/** Every unmerged semantics node of the first Compose root under [view], the root first. */
fun semanticsNodes(view: View): List<SemanticsNode> = all(root(view)!!)

/**
 * Children are searched in index order, and the first one holding a Compose root wins.
 */
private fun root(view: View): SemanticsNode? = when (view) {
    is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
    else -> null
}

/**
 * Pre-order: each node comes before its children, and the children come in the order that
 * node.children returns them.
 */
private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
