package contest.ui

class ContestItemsAppender(private val owner: ContestSubmitFragment) : Function1<List<Data>, Unit> {
    override fun invoke(it: List<Data>) {
        // Empty batches leave photos untouched.
        if (it.isNotEmpty()) {
            owner.photos.addAll(it)
        }
    }
}
