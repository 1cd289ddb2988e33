/*
 * Discrete dimension built directly from any datum-to-value function.
 */
package io.dorlelio.charts.dimension

import io.dorlelio.charts.core.Datum

class Discrete<DOMAIN, VALUE>(function: (Datum) -> Any) : DiscreteDimension<DOMAIN, VALUE>(function)
