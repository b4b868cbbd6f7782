/*
 * Keeps a range from start to end over data and checks offsets against it. The letter-or-digit
 * tests read data as a CharSequence. As a RestResultConverter, the kind-5 form turns a member
 * response into an order request. Text methods need data to be a CharSequence, and toResult needs
 * an IntArray.
 */
package app.text

import com.velromex.heybang.framework.repository.model.MemberModel
import com.velromex.heybang.framework.repository.server.RestRepository
import com.velromex.heybang.framework.repository.server.RestResponse
import com.velromex.heybang.framework.repository.server.RestResultConverter
import com.velromex.heybang.mine.MineListViewModel

import io.reactivex.rxjava3.core.Observable

/**
 * kind records which constructor ran, and so what data, extra, start and end mean. kind 5 is the
 * order page request of MineListViewModel: data holds the order statuses, start the page number
 * and end the type.
 */
class TextBuffer : RestResultConverter{
    @JvmField var data : Any ?= null
    @JvmField var extra : Any ?= null
    @JvmField var start = 0
    @JvmField var end = 0
    @JvmField val kind : Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The argument named counter is stored in start and the one named start in end.
     */
    constructor(classLoader: MineListViewModel, data: IntArray,counter: Int, start: Int) {
        this.kind = 5
        extra = classLoader
        this.data = data
        this.start = counter
        end = start
    }

    /**
     * Both bounds are inclusive: with start 2 and end 5, offset 5 passes and 6 throws
     * IllegalArgumentException.
     */
    fun checkIndex(offset: Int) {
        val min = start
        val max = end
        require(offset <= max && min <= offset) { "Invalid offset: $offset. Valid range is [$min , $max]" }
    }

    /**
     * The lower bound is start + 1 so that a character before offset lies inside the range; with
     * start 0, offset 0 returns false without reading data.
     */
    fun isLetterOrDigitBefore(offset: Int): Boolean {
        return if (offset <= end && start + 1 <= offset) Character.isLetterOrDigit(
            Character.codePointBefore(data as CharSequence, offset)
        ) else false
    }

    /**
     * end is exclusive because the code point is read at offset itself.
     */
    fun isLetterOrDigitAt(offset: Int): Boolean {
        return if (offset < end && start <= offset) Character.isLetterOrDigit(Character.codePointAt(data as CharSequence, offset)) else false
    }

    /**
     * Throws ClassCastException unless result is a MemberModel and data an IntArray, as set by the
     * kind-5 constructor.
     */
    override fun toResult(response: RestResponse<*>): Observable<*> {
        return RestRepository.getOrdersByStatus(
            (response.result as MemberModel).memberId,
            start,
            data as IntArray,
            end
        )
    }
}
