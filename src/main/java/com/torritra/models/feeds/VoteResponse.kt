/*
 * Holds a vote tally: numeric results by key, total votes and options.
 */
package com.torritra.models.feeds

data class VoteResponse(
    val result: HashMap<String, Double>? = null,
    val totalVotes: Int? = null,
    val option: List<OptionItem>? = null
)
