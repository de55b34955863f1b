package contest.ui

class ContestFilterAppender(private val owner: ContestSubmitFragment) :
    Function1<List<Data>, Unit> {
    override fun invoke(it: List<Data>) {
        // Empty batches leave videos untouched.
        if (it.isNotEmpty()) {
            owner.videos.addAll(it)
        }
    }
}
