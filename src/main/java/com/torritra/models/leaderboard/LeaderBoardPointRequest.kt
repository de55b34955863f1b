package com.torritra.models.leaderboard

/**
 * Request for the leaderboard's points rules. The rules take no arguments, so the payload carries
 * an empty object.
 */
class LeaderBoardPointRequest
