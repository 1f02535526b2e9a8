// Stands in for the Modifier.Node internals as a decompiled Compose copy calls them from Kotlin (PlayerUtils2's
// firstChildOfKind, a copy of ui's DelegatableNode head-to-tail child lookup): the node of a DelegatableNode, and a
// node's child, kindSet and aggregateChildKindSet under their decompiled names (read through ModifierNodeLinks).
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode

fun DelegatableNode.getNode(): Modifier.Node = node

fun Modifier.Node.`getChild$ui`(): Modifier.Node? = ModifierNodeLinks.child(this)

fun Modifier.Node.`getKindSet$ui`(): Int = ModifierNodeLinks.kindSet(this)

fun Modifier.Node.`getAggregateChildKindSet$ui`(): Int = ModifierNodeLinks.aggregateChildKindSet(this)
