package app.common.core.widget.view.list.factory

/** A list's data and its item types in one. */
interface TypeFactory : DataFactory, ItemFactory
