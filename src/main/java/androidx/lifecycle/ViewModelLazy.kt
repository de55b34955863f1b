/*
 * Resolves a ViewModel through ViewModelProvider on the first read of value, then returns the
 * cached instance without calling either producer again.
 */
package androidx.lifecycle

import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
  private val viewModelClass: KClass<VM>,
  private val storeProducer: () -> ViewModelStore,
  private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
	override val isInitialized: Boolean
		get() = viewModel != null

	private var viewModel: VM? = null

	override val value: VM
		get() = (viewModel ?: run {
			// The factory is produced before the store.
			val factory = factoryProducer()
			val store = storeProducer()
			ViewModelProvider(store, factory)
				.get(viewModelClass.java).also {
					// Caching happens only after get returns; if it throws, nothing is stored and
					// the next read retries.
					viewModel = it
				}
		})
}
