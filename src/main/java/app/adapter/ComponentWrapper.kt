/*
 * Adapts one delegate object, held in target, to many callback interfaces. Each method casts
 * target to the class it needs, so a wrapper serves only the methods that match the object its
 * constructor or caller stored, and any other call throws ClassCastException. The int type picks
 * the delegate in the secondary constructors and the branch in the two menu callbacks. Methods
 * form groups that share one delegate: fling math over an I_2, list queries over a q_2, collapsed
 * sizes of an ExtendedFloatingActionButton, canvas transforms over an ExtrasHolder, an int heap
 * over a MutableList, and a key to one-or-many-values map over a MutableScatterMap.
 */
package app.adapter

import base.BaseFragment

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.animation.I_2
import androidx.compose.animation.J
import androidx.compose.animation.e0_2
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.n_2
import androidx.compose.animation.core.z_2
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.P_2
import androidx.compose.foundation.lazy.q_2
import androidx.compose.foundation.lazy.layout.o_2
import androidx.compose.foundation.text.C_2
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.Q_2
import androidx.fragment.app.G_2

import com.alipay.sdk.app.AuthTask
import com.amap.api.col._2sl.R0_2
import com.amap.api.col._2sl.ga
import com.amap.api.col._2sl.j0
import com.amap.api.col._2sl.j1_2
import com.amap.api.services.core.AMapException
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.velromex.heybang.main.MultiTargetCallback

import menu.AfterSaleViewModel
import menu.ActivityRunnable

import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

import extras.ExtrasHolder
import app.keys.ComposeUtils
import app.keys.KeyCode
import keys.KeyEventWrapper
import app.keys.ResourceUtils
import keyutil.KeyCodes
import app.util2.ImageUtils
import cn.jpush.android.ab.ScreenHelpers
import functions.BinaryFunction
import functions.Selector
import units.DensityProvider
import listeners.ActionClickListener7
import callbacks.GalleryGestureListener
import format.FormatSource
import geometry.OffsetMath
import geometry.SizeMath
import input.CommitContentListener
import input.ContentInfoWrapper
import mapping.KeyEventMapper
import prefs.CommentPanelListener
import app.prefs.ZoomGestureListener
import provider.ItemCountProvider

class ComponentWrapper(
	@JvmField var target: Any?,@JvmField val type:Int,
):ItemCountProvider,ActionClickListener7,BaseFragment,CommentPanelListener,
	KeyEventMapper,AfterSaleViewModel,A_2,n_2,androidx.compose.foundation.gestures.snapping.b_2,
	androidx.compose.foundation.lazy.layout.h_2,androidx.compose.foundation.text.t_2,CommitContentListener{
	/**
	 * The flag b is ignored and target stays null, so the caller must assign target before calling
	 * any method that casts it.
	 */
	constructor(type:Int,b:Boolean):this(null,type)

	/**
	 * Only type 27 yields a List, which is what heapPush and popMin cast to; type 28 takes
	 * androidx.collection.Q_2.d(), and every other type gets an ArrayDeque.
	 */
	constructor(type:Int):this(null,type){
		when(type){
			27->target= ArrayList<Any>()
			28->target=androidx.collection.Q_2.d()
			else->target=ArrayDeque<Any>()
		}
	}

	/**
	 * Stores friction e0_2.a in a and a density-scaled constant in b; m() multiplies the two into
	 * its distance coefficient. For density 2.0, b = 2 × 386.0878 × 160 × 0.84 ≈ 103,780.4.
	 */
	constructor(b_: DensityProvider):this(null,18){
		val friction=e0_2.a
		val calculator=I_2()
		calculator.a=friction
		calculator.b=b_.getDensity()*386.0878f*160.0f*0.84f
		target=calculator
	}

	@Throws(AMapException::class)
	constructor(context:Context):this(null,6){
		// Target is always null here because the primary constructor received null, so this block
		// always runs.
		if(target==null){
			try{
				val x=ExtrasHolder(21,false)
				val ar= R0_2.a(context,j1_2.b(false))
				val status=ar.b as ga.c
				// Any status other than SuccessCode aborts before target is set. The AMapException
				// thrown here is caught below, printed and rethrown, while other exceptions are
				// only printed and leave target null.
				if(status!=ga.c.SuccessCode){
					val code=status.a()
					val message=ar.c as String
					throw AMapException(message,1,message,code)
				}
				x.apply {
					value=context.applicationContext
					extra=j0.a()
				}
				target=x
			}catch(ex:Exception) {
				ex.printStackTrace()
				if(ex is AMapException)throw ex
			}
		}
	}

	companion object{
		@JvmStatic
		fun equalsNullSafe(one:String?,two:String?):Boolean{
			return if(one==null&&two==null) true
			else if (one!=null&&two!=null) one==two else false
		}
	}

	override fun A():Int{
		return (target as q_2).d.a()
	}

	override fun g(x:Int,y:Int){
		(target as q_2).j(x,y)
	}

	/**
	 * Builds square params with collapsedSize on both sides, so a collapsedSize of 56 gives 56 ×
	 * 56.
	 */
	override fun createLayoutParams():ViewGroup.LayoutParams{
		val rv=(target as ExtendedFloatingActionButton)
		return ViewGroup.LayoutParams(rv.collapsedSize,rv.collapsedSize)
	}

	override fun c():Int{
		return (target as q_2).g().m
	}

	/**
	 * Converts nanoseconds to whole milliseconds and takes the fraction of dl.c elapsed. A
	 * duration of zero or less jumps straight to fraction 1. For example, 150,000,000 ns against a
	 * duration of 300 gives 0.5, and the spline value at 0.5 scales dl.b in the sign of dl.a.
	 */
	override fun a(initialValue:Float,playTimeNanos:Long,initialVelocity:Float):Float{
		val ms=playTimeNanos/1000000L
		val dl=(target as I_2).b(initialVelocity)
		val duration=dl.c
		val r=if(duration>0L) ms.toFloat()/duration else 1f
		return Math.signum(dl.a)*dl.b*androidx.compose.animation.b_2.a(r).a+initialValue
	}

	/**
	 * The exponent result is treated as seconds, multiplied by 1000 and truncated to whole
	 * milliseconds before it is scaled to nanoseconds. A value of 0.2504 therefore gives 250 and
	 * then 250,000,000.
	 */
	override fun f(v0:Float):Long{
		return (Math.exp((target as I_2).c(v0)/(J.a-1.0))*1000.0).toLong()*1000000L
	}

	override suspend fun C(block:BinaryFunction){
		val priority=MutatePriority.Default
		(target as q_2).e(priority,block)
	}

	/**
	 * The index is ignored, so every index returns the same target.
	 */
	override fun get(index:Int):z_2{
		return target as z_2
	}

	/**
	 * Acts only when b.w(view) is true. With layoutDirection 1 (RTL) and b.d == 0, or LTR and b.d
	 * == 1, the view moves left by its width; otherwise it moves right. It is then made fully
	 * transparent.
	 */
	override fun swipeView(view:View):Boolean{
		val b=(target as SwipeDismissBehavior<View>)
		if(b.w(view)){
			val isRtl=view.layoutDirection==1
			view.offsetLeftAndRight(
				if((b.d==0&&isRtl)||(b.d==1&&!isRtl))-view.width else view.width
			)
			view.alpha=0.0f
			return true
		}
		return false
	}

	override suspend fun i(p:P_2,scrollPadding:Float,velocity:Float,onStep:Selector):Any?{
		val decay=androidx.compose.animation.core.b_2.b(0f,velocity,28)
		return androidx.compose.foundation.gestures.snapping.d_2.a(p,scrollPadding,
			decay,target as androidx.compose.animation.core.s_2,onStep)
	}

	/**
	 * Branch order decides the result. If the selector accepts the event and Shift is held, only
	 * C_2.g can match, so Shift plus C_2.b returns null rather than COPY. The selector runs a
	 * second time for non-Shift events. The plain arrow and editing keys are reached only when the
	 * selector rejects the event and Ctrl is up.
	 */
	override fun E(event:KeyEvent):KeyCommand?{
		val f=KeyEventWrapper(event)
		if((target as Selector).invoke(f) as Boolean&&event.isShiftPressed){
			if(KeyCode.sameCode(KeyCodes.packWidth(event.keyCode), C_2.g)){
				return KeyCommand.REDO
			}
		}else if((target as Selector).invoke(KeyEventWrapper(event)) as Boolean){
			// This branch reads the key through ResourceUtils.getKey, while the other branches
			// pack event.keyCode with KeyCodes.packWidth.
			val target=ResourceUtils.getKey(event)
			if(KeyCode.sameCode(target, C_2.b)||
				KeyCode.sameCode(target, C_2.q)){
				return KeyCommand.COPY
			}else if(KeyCode.sameCode(target, C_2.d)){
				return KeyCommand.PASTE
			}else if(KeyCode.sameCode(target, C_2.f)){
				return KeyCommand.CUT
			}else if(KeyCode.sameCode(target, C_2.a)){
				return KeyCommand.SELECT_ALL
			}else if(KeyCode.sameCode(target, C_2.e_3)){
				return KeyCommand.REDO
			}else if(KeyCode.sameCode(target, C_2.g)){
				return KeyCommand.UNDO
			}
		}else if(!event.isCtrlPressed){
			if(event.isShiftPressed){
				val target=KeyCodes.packWidth(event.keyCode)
				when{
					KeyCode.sameCode(target, C_2.i)->return KeyCommand.SELECT_LEFT_CHAR
					KeyCode.sameCode(target, C_2.j)->return KeyCommand.SELECT_RIGHT_CHAR
					KeyCode.sameCode(target, C_2.k)->return KeyCommand.SELECT_UP
					KeyCode.sameCode(target, C_2.l)->return KeyCommand.SELECT_DOWN
					KeyCode.sameCode(target, C_2.m)->return KeyCommand.SELECT_PAGE_UP
					KeyCode.sameCode(target, C_2.n)->return KeyCommand.SELECT_PAGE_DOWN
					KeyCode.sameCode(target, C_2.o)->return KeyCommand.SELECT_LINE_START
					KeyCode.sameCode(target, C_2.p)->return KeyCommand.SELECT_LINE_END
					KeyCode.sameCode(target, C_2.q)->return KeyCommand.PASTE
					else->return null
				}
			}else {
				val target=KeyCodes.packWidth(event.keyCode)
				when{
					KeyCode.sameCode(target, C_2.i)->return KeyCommand.LEFT_CHAR
					KeyCode.sameCode(target, C_2.j)->return KeyCommand.RIGHT_CHAR
					KeyCode.sameCode(target, C_2.k)->return KeyCommand.UP
					KeyCode.sameCode(target, C_2.l)->return KeyCommand.DOWN
					KeyCode.sameCode(target, C_2.m)->return KeyCommand.PAGE_UP
					KeyCode.sameCode(target, C_2.n)->return KeyCommand.PAGE_DOWN
					KeyCode.sameCode(target, C_2.o)->return KeyCommand.LINE_START
					KeyCode.sameCode(target, C_2.p)->return KeyCommand.LINE_END
					KeyCode.sameCode(target, C_2.r)->return KeyCommand.NEW_LINE
					KeyCode.sameCode(target, C_2.s)->return KeyCommand.DELETE_PREV_CHAR
					KeyCode.sameCode(target, C_2.t)->return KeyCommand.DELETE_NEXT_CHAR
					KeyCode.sameCode(target, C_2.u)->return KeyCommand.PASTE
					KeyCode.sameCode(target, C_2.v)->return KeyCommand.CUT
					KeyCode.sameCode(target, C_2.w)->return KeyCommand.COPY
					KeyCode.sameCode(target, C_2.x)->return KeyCommand.TAB
					else->return null
				}
			}
		}
		return null
	}

	override fun p():Int{
		// Returns the a of the last entry in g().j, or 0 when that list is empty.
		return (target as q_2).g().j.lastOrNull()?.a?:0
	}

	override fun getCollapsedHeight():Int{
		return (target as ExtendedFloatingActionButton).collapsedSize
	}

	override fun format(value:Any?):String{
		// Any non-Int value throws here, and the cast of target only checks its class. Every value
		// under 10, including negatives, gets the "0" prefix: 7 gets "0" and 12 gets "".
		val hourCount=value as Int
		target as FormatSource
		return ScreenHelpers.withPrefix(hourCount,if(hourCount<10)"0" else "")
	}

	/**
	 * An entry whose a equals position returns its m directly. Otherwise the method estimates one
	 * step as the integer average of n plus p. With n values 100 and 120 and p = 10, the step is
	 * 110 + 10 = 120, and position 5 with A() = 2 and j() = 30 gives 3 × 120 − 30 = 330.
	 */
	override fun t(position:Int):Float{
		val lf=(target as q_2).g()
		if(lf.j.isEmpty())return 0f
		val visibleItem=lf.j.find{it.a==position}
		return visibleItem?.m?.toFloat()?:let{
			val itemsSizeSum=lf.j.sumOf{it.n}/lf.j.size+lf.p
			((position-A())*itemsSizeSum).toFloat()-j()
		}
	}

	override fun k():Float{
		return 0f
	}

	override fun getCollapsedSize():Int{
		return (target as ExtendedFloatingActionButton).collapsedSize
	}

	/**
	 * Moving the canvas by the offset, applying c and moving back makes the offset the pivot of c.
	 * drawSkewed does the same with a.
	 */
	fun drawTransformed(v:Float,offset:Long){
		val canvas=(target as ExtrasHolder).canvas()
		canvas.j(OffsetMath.x(offset),OffsetMath.y(offset))
		canvas.c(v)
		canvas.j(-OffsetMath.x(offset),-OffsetMath.y(offset))
	}

	override fun j():Int{
		return (target as q_2).d.b()
	}

	/**
	 * Distance is exp(rate / (rate − 1) × deceleration) × a × b, signed by the velocity. A
	 * velocity of zero has signum 0 and returns initialValue unchanged.
	 */
	override fun m(initialValue:Float,initialVelocity:Float):Float{
		val calculator=target as I_2
		val deceleration=calculator.c(initialVelocity)
		val rate=J.a.toDouble()
		val coefficient=(calculator.a*calculator.b).toDouble()
		val distance=(Math.exp(rate/(rate-1.0)*deceleration)*coefficient).toFloat()
		return Math.signum(initialVelocity)*distance+initialValue
	}

	override fun o(initialVelocity:Float,playTimeNanos:Long):Float{
		val ms=playTimeNanos/1000000L
		val dl=(target as I_2).b(initialVelocity)
		val duration=dl.c
		val spline=androidx.compose.animation.b_2.a(if(duration>0L) ms.toFloat()/duration else 1.0f)
		// Same timing as a(), but it uses the spline's b slope over dl.c and multiplies by 1000 to
		// turn the per-millisecond rate into per-second.
		return Math.signum(dl.a)*spline.b*dl.b/duration*1000.0f
	}

	override fun getPaddingEnd():Int{
		return (target as ExtendedFloatingActionButton).collapsedPadding
	}

	override fun commitContent(inputContentInfoCompat:MultiTargetCallback,i:Int,bundle:Bundle?):Boolean{
		val session=target as Q_2
		var b=bundle
		// Needs API 25 or later and bit 0 of i: a flag of 3 enters this block and 2 skips it. A
		// failing prepare() returns false without reaching the handler.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1&&(i and 1)!=0){
			try{
				(inputContentInfoCompat.impl as ContentInfoWrapper).prepare()
			}catch(e:Exception){
				e.toString()
				return false
			}
			val linkUriParcelable=((inputContentInfoCompat.impl as ContentInfoWrapper).getInputContentInfo() as Parcelable)
			// Copies the bundle, or makes a new one when it is null, before adding the key, so the
			// caller's bundle is not changed.
			b=if(b==null) Bundle() else Bundle(b)
			b.putParcelable("EXTRA_INPUT_CONTENT_INFO",linkUriParcelable)
		}
		val handler=session.a
		val uri=(inputContentInfoCompat.impl as ContentInfoWrapper)
		// Wraps the content URI in one ClipData item under the shared description, and a null
		// bundle is passed as Bundle.EMPTY.
		return handler.onCommitContent(ClipData(uri.getDescription(),ClipData.Item(uri.getContentUri())),uri.getDescription(),uri.getLinkUri(),b?:Bundle.EMPTY)
	}

	// Adds the value to the heap unless it already sits at either end of the list.
	fun heapPush(value:Int){
		val list=target as MutableList<Number>
		if(list.isNotEmpty()&&(list[0].toInt()==value||list[list.size-1].toInt()==value))return
		var index=list.size
		list.add(value)
		while(index>0){
			// ((index+1) ushr 1) − 1 is the parent slot, so index 4 gives 1. Smaller parents shift
			// down until one is at least value, which keeps the largest value at index 0. Pushing
			// 8 into [9,5,7] gives [9,8,7,5]. Duplicates away from both ends are still added.
			val parent=((index+1) ushr 1)-1
			val parentValue=list[parent].toInt()
			if(value<=parentValue)break
			list[index]=parentValue
			index=parent
		}
		list[index]=value
	}

	override fun onMenuItemSelected(k:ActivityRunnable,item:MenuItem):Boolean{
		when(type){
			15->{
				(target as ActionMenuView).A?.run{
					// Returns true as soon as any listener's a.p() reports true. A null A skips
					// the check and returns false.
					if((((this as GalleryGestureListener).owner as Toolbar).G_3.c as CopyOnWriteArrayList<*>).any{(it as G_2).a.p()})return true
				}
				return false
			}
			16->{
				// A missing listener and a listener that returns false both give false.
				return ((target as ExtrasHolder).extra as Toolbar.OnMenuItemClickListener?)?.onMenuItemClick(item)==true
			}
			else->{
				// Other types only check that target is a Toolbar and return false.
				target as Toolbar
			}
		}
		return false
	}

	// Removes every copy of the top value from the heap and returns it.
	fun popMin():Int{
		val e=(target as MutableList<Number>)
		if(e.isEmpty()) {
			androidx.compose.runtime.c_2.v("Set is empty")
			throw NullPointerException()
		}
		val eValue=e[0].toInt()
		// Removal repeats while the root equals the first value, so [9,9,4] returns 9 and leaves
		// [4]. Each round moves the last item into the root and sifts it down, swapping with the
		// larger child at 2i+1 or 2i+2 while that child is greater. Stopping at size/2 guarantees
		// that the left child exists.
		while(e.isNotEmpty()&&e[0].toInt()==eValue){
			e[0]=e.last()
			e.removeAt(e.size-1)
			val size=e.size
			val midIndex=e.size ushr 1
			var i=0
			while(i<midIndex){
				val current=e[i].toInt()
				val right=(i+1)*2
				val left=right-1
				val leftValue=e[left].toInt()
				if(right<size){
					val rightValue=e[right].toInt()
					if(rightValue>leftValue){
						if(rightValue>current){
							e[i]=rightValue
							e[right]=current
							i=right
							continue
						}
						break
					}
				}
				if(leftValue<=current)break
				e[i]=leftValue
				e[left]=current
				i=left
			}
		}
		return eValue
	}

	fun translate(offX:Float,offY:Float){
		(target as ExtrasHolder).canvas().j(offX,offY)
	}

	/**
	 * Negative or out-of-range indices return quietly. An in-range index calls ComposeUtils.fail
	 * and then throws, so it never returns normally.
	 */
	fun scrollToIndex(index:Int){
		if(index>=0){
			val intervals=target as ZoomGestureListener
			if(index<intervals.size){
				ComposeUtils.fail(intervals.intervalAt(index).value as o_2)
				throw NullPointerException()
			}
		}
	}

	fun remove(e:Any?,value:Any?):Boolean{
		val map=target as MutableScatterMap<Any?,Any?>
		// A missing key returns false. A set value drops the key when set.b() is true after a
		// removal, and a single value is compared with == and removes the key on a match.
		val valueFound=map.b(e)?:return false
		return if(valueFound is MutableScatterSet<*>){
			val set=valueFound as MutableScatterSet<Any?>
			val removed=set.j(value)
			if(removed&&set.b())map.g(e)
			removed
		}else{
			(valueFound==value).apply{
				if(this)map.g(e)
			}
		}
	}

	// Walks the map's control bytes eight slots at a time and drops the scope from every full slot.
	fun removeScope(absent:Any?){
		val map=target as MutableScatterMap<Any?,Any?>
		val metadata=map.a
		val lastGroup=metadata.size-2
		if(lastGroup<0)return
		var i=0
		while(true){
			var slots=metadata[i]
			if(((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L)!=-0x7f7f7f7f7f7f7f80L){
				// The expression gives 8 for every group before lastGroup and 7 for lastGroup
				// itself, and the method returns after that final scan.
				val limit=8-((i-lastGroup).inv() ushr 31)
				for(j in 0 until limit){
					// A control byte below 128 marks a full slot, and group i, byte j maps to
					// entry i × 8 + j, so group 2, byte 3 is entry 19.
					if((slots and 0xFFL)<128L){
						val index=(i shl 3)+j
						val key=map.b[index]
						val value=map.c[index]
						val emptied=if(value is MutableScatterSet<*>){
							val set=value as MutableScatterSet<Any?>
							set.j(absent)
							set.b()
						}else value===absent
						if(emptied)map.h(index)
					}
					slots=slots shr 8
				}
				if(limit!=8)return
			}
			if(i==lastGroup)return
			i++
		}
	}

	fun clipRect(e1:Float,e2:Float,e3:Float,e4:Float,operation:Int){
		(target as ExtrasHolder).canvas().h(e1,e2,e3,e4,operation)
	}

	fun add(key:Any?,value:Any?){
		val map=target as MutableScatterMap<Any?,Any?>
		// A negative index means the key is absent, and its inv() is the free slot, so −6 writes
		// to slot 5.
		val index=map.e(key)
		val mapped=if(index<0) null else map.c[index]
		var toInsert=value
		if(mapped!=null){
			if(mapped is MutableScatterSet<*>){
				(mapped as MutableScatterSet<Any?>).d(toInsert)
				toInsert=mapped
			}else if(mapped!==toInsert){
				val set=MutableScatterSet<Any?>()
				set.d(mapped)
				set.d(toInsert)
				toInsert=set
			}
		}
		if(index<0){
			val putIndex=index.inv()
			map.b[putIndex]=key
			map.c[putIndex]=toInsert
		}else{
			map.c[index]=toInsert
		}
	}

	fun setSize(x:Float,y:Float,width:Float,height:Float){
		val holder=target as ExtrasHolder
		val source=holder.canvas()
		val required=ImageUtils.packSize(SizeMath.width(holder.drawSize())-(width+x),SizeMath.height(holder.drawSize())-(height+y))
		// The negated >= test also rejects NaN. The exception fires before the draw size changes.
		// A 100 × 80 draw size with x = 10, width 30, y = 5 and height 20 leaves 60 × 55.
		if(!(SizeMath.width(required)>=0.0f)||!(SizeMath.height(required)>=0.0f)){
			throw IllegalArgumentException("Width and height must be greater than or equal to zero")
		}
		holder.updateDrawSize(required)
		source.j(x,y)
	}

	override fun onMenuChanged(k:ActivityRunnable){
		when(type){
			15->{
				(target as ActionMenuView).v?.onMenuChanged(k)
			}
			16->{}
			else->{
				val toolbar=target as Toolbar
				// A null t counts as not true, so the listeners are still notified.
				if(toolbar.a_5.t?.h()!=true){
					(toolbar.G_3.c as CopyOnWriteArrayList<G_2>).forEach{it.a.t()}
				}
			}
		}
	}

	override fun cancel(){
		// Passes the wrapped AuthTask to the static AuthTask.a.
		AuthTask.a(target as AuthTask)
	}

	override fun getPaddingStart():Int{
		return (target as ExtendedFloatingActionButton).collapsedPadding
	}

	fun drawSkewed(sx:Float,offset:Long,sy:Float){
		val canvas=(target as ExtrasHolder).canvas()
		canvas.j(OffsetMath.x(offset),OffsetMath.y(offset))
		canvas.a(sx,sy)
		canvas.j(-OffsetMath.x(offset),-OffsetMath.y(offset))
	}

	private fun ignore(k:ActivityRunnable){}
}
