/**
 * Stand-ins for Retrofit's HTTP annotations (retrofit2.http.*) under the names the app's sources
 * use for them in package qj: the shrunk p_2 (PUT) and the restored GET, POST, Body, Path, Query and
 * Url. They are type aliases, so the annotations compiled into the interfaces are Retrofit's own,
 * which is the only kind Retrofit reads.
 */
package qj

/** retrofit2.http.PUT */
typealias p_2 = retrofit2.http.PUT

/** retrofit2.http.GET */
typealias GET = retrofit2.http.GET

/** retrofit2.http.POST */
typealias POST = retrofit2.http.POST

/** retrofit2.http.Body */
typealias Body = retrofit2.http.Body

/** retrofit2.http.Path */
typealias Path = retrofit2.http.Path

/** retrofit2.http.Query */
typealias Query = retrofit2.http.Query

/** retrofit2.http.Url */
typealias Url = retrofit2.http.Url
