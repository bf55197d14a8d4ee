package com.tw.evsanix.taiwannearbybike

import a5.b_2

// Nested data classes that model a weather API response: the top-level response and its
// coordinate, weather, main, wind, cloud and system sections.
class all_data_class {
    /**
     * The string given to b_2 on each field is the key read from the response, so renaming a
     * property leaves the mapping intact while changing that string breaks it; every field,
     * numeric ones included, is held as String.
     */
    data class Json4KotlinBase(
        @field:b_2("coord") val coord: Coord,
        @field:b_2("weather") val weather: List<Weather>,
        @field:b_2("base") val base: String,
        @field:b_2("main") val main: Mains,
        @field:b_2("wind") val wind: Wind,
        @field:b_2("clouds") val clouds: Clouds,
        @field:b_2("dt") val dt: String,
        @field:b_2("sys") val sys: Sys,
        @field:b_2("timezone") val timezone: String,
        @field:b_2("id") val id: String,
        @field:b_2("name") val name: String,
        @field:b_2("cod") val cod: String
    )

    data class Coord(
        @field:b_2("lon") val lon: String,
        @field:b_2("lat") val lat: String
    )

    data class Weather(
        @field:b_2("id") val id: String,
        @field:b_2("main") val main: String,
        @field:b_2("description") val description: String,
        @field:b_2("icon") val icon: String
    )

    /**
     * Named Mains rather than Main, though the response key is still "main".
     */
    data class Mains(
        @field:b_2("temp") val temp: String,
        @field:b_2("feels_like") val feels_like: String,
        @field:b_2("temp_min") val temp_min: String,
        @field:b_2("temp_max") val temp_max: String,
        @field:b_2("pressure") val pressure: String,
        @field:b_2("humidity") val humidity: String
    )

    /**
     * gust is declared non-null, so a response that omits it still has to fill this field somehow.
     */
    data class Wind(
        @field:b_2("speed") val speed: String,
        @field:b_2("deg") val deg: String,
        @field:b_2("gust") val gust: String
    )

    data class Clouds(
        @field:b_2("all") val all: String
    )

    /**
     * sunrise and sunset stay as the raw strings from the response and are not converted to times
     * here.
     */
    data class Sys(
        @field:b_2("type") val type: String,
        @field:b_2("id") val id: String,
        @field:b_2("country") val country: String,
        @field:b_2("sunrise") val sunrise: String,
        @field:b_2("sunset") val sunset: String
    )
}
