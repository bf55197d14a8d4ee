package c5

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class TypeHierarchyFactoryTest {
    open class Shape(val name: String)
    class Circle(name: String) : Shape(name)
    class Square(name: String) : Shape(name)

    /** Decodes "circle:x" / "square:x" strings into the matching subtype, and writes the name back. */
    private val delegate = object : TypeAdapter<Shape>() {
        override fun read(reader: JsonReader): Shape? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            val (kind, name) = reader.nextString().split(":")
            return if (kind == "circle") Circle(name) else Square(name)
        }
        override fun write(writer: JsonWriter, value: Shape?) { writer.value(value?.name) }
    }

    @Test
    fun decodesSubtypesThroughDelegateAndChecksTheRequestedType() {
        val gson = GsonBuilder().registerTypeAdapterFactory(TypeHierarchyFactory(Shape::class.java, delegate)).create()

        val circle = gson.fromJson("\"circle:c1\"", Circle::class.java)
        assertEquals(Circle::class.java, circle.javaClass)
        assertEquals("c1", circle.name)
        assertEquals(Square::class.java, gson.fromJson("\"square:s1\"", Shape::class.java).javaClass)
        assertEquals("\"c1\"", gson.toJson(circle))

        try {
            gson.fromJson("\"square:s2\"", Circle::class.java)
            fail("a Square decoded for a Circle must be rejected")
        } catch (e: JsonParseException) {
            assertTrue(e.message!!, e.message!!.contains(Circle::class.java.name) && e.message!!.contains(Square::class.java.name))
        }

        assertNull(gson.fromJson("null", Circle::class.java))
    }
}
