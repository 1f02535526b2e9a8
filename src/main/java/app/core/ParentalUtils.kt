/*
 * Collects unrelated static helpers in one companion object. They cover lenient message formatting
 * and index checks, unsigned decimal parsing, coroutine timeouts, X25519 key arithmetic, small
 * SQLite, MediaFormat and cache-id helpers, and Jetpack Compose UI for parental controls. The
 * Compose functions are written against the raw Composer API. Each one folds its parameters into a
 * dirty bitmask, skips its body when every checked slot reads unchanged, and keeps local state in
 * remembered slots read in a fixed order. Each also hands endRestart a restarter so the function
 * can be re-run on its own. ParentalControlScreen owns the dialog flags and opens
 * CategoryBlockerDialog and the PIN dialogs. FilterSheet stacks a FilterGroupSheet over itself
 * while a group is open.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.core

import android.content.Context
import android.media.MediaFormat
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger
import tv.iptvtitan.app.R
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.Composer as ComposerRef
import androidx.compose.runtime.Composer as ComposeSession
import androidx.sqlite.SQLiteConnection as SqlConnection
import app.core.CategoryEntry as LiveCategory
import androidx.compose.ui.Modifier as UiModifier
import app.core.RawPair as KeyValue
import app.core.RawFunction0 as Callback0
import app.core.RawFunction1 as Callback1
import app.core.RawFunction2 as Callback2
import app.core.RawFunction3 as Callback3
import app.core.RawMutableState as MutableStateBox
import app.core.RawState as StateBox
import app.core.Repository as StateList
import app.core.ComposeLambdaContent as FilterGroupContent
import androidx.compose.runtime.MutableIntState as MutableIntBox
import app.core.ParentalText as TextAndFlowHelpers
import app.core.ParentalStates as StateFactory
import app.core.ParentalLambdas as ComposeLambdas
import app.core.ParentalSlots as SlotMarkers
import app.core.ParentalShortcuts as Shortcuts
import app.core.Shapes as Transitions
import app.core.Shapes
import app.core.ParentalModifiers as ModifierOps
import app.core.ParentalModifiers as CommonHelpers
import app.core.ParentalVisibility as VisibilityUtils
import app.core.ParentalLists as LazyListStates
import app.core.ParentalKeys as CompositionKeys
import app.core.ParentalNodeConstants as NodeConstants
import app.core.ParentalNodes as UiOps
import app.core.ParentalNodes as MiscOps
import app.core.BoxPolicies as BoxLayouts
import app.core.ModifierOps as Materializer
import app.core.ParentalColors as DialogColors
import app.core.ParentalColors as CardDefaults
import app.core.ParentalLocals as CompositionLocals
import androidx.compose.ui.hapticfeedback.HapticFeedback as Haptics
import app.core.RememberedIntBox as IntBoxImpl
import app.core.ParentalResources as UiResources
import app.core.RawFunction4 as Callback4
import kotlin.jvm.internal.CallableReference as CallableRef
import app.core.CuratedGroup as FilterGroup
import app.core.ParentalDelays as SharedUtils
import app.core.TimeoutRef as ValueHolder
import app.core.ParentalCatalog as FilterCatalog
import app.core.CuratedCategory as CatalogEntry
import app.core.CandidateEntry as ServiceEntry
import app.core.ParentalDialogs as DialogsAndLists
import app.core.ParentalSheets as BottomSheets
import app.core.parentalSheetProperties as SheetProperties
import app.core.VodCategory as MovieCategory
import app.core.IndexFieldFilter as FieldFilter
import app.core.RawContinuation as SuspendContinuation
import kotlinx.coroutines.flow.mapLatest
import app.core.LookupRegistry as Registry
import app.core.LookupRegistry.Key as RegistryKey

/**
 * Holds only companion helpers plus two abstract handlers; nothing in the companion reads instance
 * state.
 */
abstract class ParentalUtils {

   companion object {
      const val DEFAULT_FIRST = 0
      const val DEFAULT_SECOND = 0
      const val DEFAULT_THIRD = 0

      /** Parses an unsigned decimal 64-bit value, returning null on malformed input or overflow. */
      @JvmStatic
      fun parseULongOrNull(text: String): ULongValue? {
         10
         // An empty string falls straight through to the null at the end; otherwise digits are
         // read from i, which skips at most one leading sign character.
         val length = text.length
         if (length != 0) {
            var i = 0
            val first = text[0]
            // Both '+' and '-' sort below '0', so this branch catches any leading sign or other
            // low character. Only '+' followed by at least one more character survives, so "+7"
            // parses to 7 while "-7", "+" and "#1" give null.
            if (first < '0') {
               i = 1
               if (length == 1 || first != '+') {
                  return null
               }
            }
            var result = 0L
            // limit is the guard checked before each multiply by 10. It starts at the first
            // constant and may be raised once to the second, so the multiply is only reached with
            // a result that passed this guard.
            var limit = 512409557603043100L
            while (i < length) {
               // Character.digit with radix 10 returns -1 for any non-digit, which rejects the
               // whole string rather than stopping at that character.
               val digit = Character.digit(text[i].code, 10)
               if (digit < 0) {
                  return null
               }
               // XOR with Long.MIN_VALUE flips the sign bit so that signed compareTo orders the
               // values as unsigned 64-bit numbers; every comparison in this loop uses the same
               // trick.
               val flipped = result xor Long.MIN_VALUE
               if (flipped.compareTo(limit xor Long.MIN_VALUE) > 0) {
                  // Exceeding the current limit is tolerated only while the first limit is still
                  // in force and the flipped result is within the second threshold. The limit is
                  // then raised, and any later excess returns null.
                  if (limit != 512409557603043100L || flipped.compareTo(-7378697629483820647L) > 0) {
                     return null
                  }
                  limit = 1844674407370955161L
               }
               val times = result * 10L
               // digit is 0..9 here, so the 0xffffffff mask leaves it unchanged; adding it to
               // times is the step checked for carry just below.
               result = (digit.toLong() and 0xffffffffL) + times
               // If the sum came out unsigned-smaller than times, the addition carried past 64
               // bits and the input is out of range. Example: "42" goes 0 -> 4 -> 42 without
               // tripping either check.
               if ((result xor Long.MIN_VALUE).compareTo(times xor Long.MIN_VALUE) < 0) {
                  return null
               }
               i++
            }
            // The raw 64 bits are wrapped as ULongValue, so inputs above Long.MAX_VALUE sit in
            // result as negative Long bits but stand for unsigned values here.
            return ULongValue(result)
         }
         return null
      }

      /**
       * Starts block under a TimeoutCoroutine that is cancelled after timeMillis. A zero or
       * negative timeout throws TimeoutCancellation before block runs, so callers must treat it as
       * an immediate timeout. The return value is whatever setupTimeout returns, which may be the
       * suspension marker.
       */
      @JvmStatic
      fun runWithTimeout(timeMillis: Long, block: Callback2, continuation: SuspendContinuation): Any? {
         if (timeMillis <= 0L) {
            throw TimeoutCancellation("Timed out immediately", null)
         }
         return setupTimeout(TimeoutCoroutine(timeMillis, continuation), block)
      }

      /**
       * Explicit suspend state machine: label 0 is the first entry and label 1 the resume after
       * block suspended. It returns null for a non-positive timeout, or when the caught
       * TimeoutCancellation belongs to the coroutine this call created. A TimeoutCancellation
       * raised by any other timeout is rethrown.
       */
      @JvmStatic
      fun runWithTimeoutOrNull(timeMillis: Long, block: Callback2, continuation: SuspendContinuation): Any? {
         val state: TimeoutOrNullState
         // A continuation of this same type with the sign bit of label set is a resumed frame.
         // Clearing that bit restores the real label; otherwise a fresh state object wraps the
         // caller's continuation.
         if (continuation is TimeoutOrNullState && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            state = continuation
         } else {
            state = TimeoutOrNullState(continuation)
         }
         val result = state.result
         val timeoutRef: ValueHolder
         val timeout: TimeoutCancellation = when (state.label) {
            0 -> {
               // A failure carried in result from the previous step is rethrown here, before any
               // timer is armed.
               app.core.ResultChecks.throwOnFailure(result)
               if (timeMillis <= 0L) {
                  return null
               }
               timeoutRef = ValueHolder()
               try {
                  // ref and label are stored before setupTimeout runs, so that if block suspends,
                  // the label 1 path can reach the same holder for the identity check.
                  state.ref = timeoutRef
                  state.label = 1
                  val coroutine = TimeoutCoroutine(timeMillis, state)
                  // The holder records which coroutine this call owns; the comparison after the
                  // when uses it to tell this call's timeout from an outer one.
                  timeoutRef.value = coroutine
                  val value = setupTimeout(coroutine, block)
                  val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                  // Returning the suspension marker hands control back; the coroutine later
                  // re-enters this method with label 1.
                  if (value === suspended) {
                     return suspended
                  }
                  return value
               } catch (e: TimeoutCancellation) {
                  e
               }
            }
            1 -> {
               timeoutRef = state.ref
               try {
                  // On resume a timeout arrives as a failure in result and is caught below; any
                  // other failure propagates to the caller.
                  app.core.ResultChecks.throwOnFailure(result)
                  return result
               } catch (e: TimeoutCancellation) {
                  e
               }
            }
            else -> {
               error("call to 'resume' before 'invoke' with coroutine")
               return null
            }
         }
         // Only a timeout whose coroutine is this call's own becomes null. A timeout belonging to
         // an enclosing runWithTimeoutOrNull is rethrown so that caller handles it.
         if (timeout.coroutine !== timeoutRef.value) {
            throw timeout
         }
         return null
      }

      /**
       * Replaces each %s in template, left to right, with toStringLeniently of the next argument;
       * other % sequences are copied literally. Arguments left after the last %s are appended as "
       * [a, b]". Example: template "a %s b" with args 1 and 2 gives "a 1 b [2]".
       */
      @JvmStatic
      fun formatLeniently(template: String, vararg args: Any?): String {
         val argCount = args.size
         val templateLength = template.length
         // The capacity allows 16 characters per argument on top of the template length. It only
         // sizes the buffer and does not limit the output.
         val builder = StringBuilder(templateLength + argCount * 16)
         var i = 0
         var start = 0
         var total = args.size
         while (true) {
            total = args.size
            if (i >= total) {
               break
            }
            // The search resumes at start, so text substituted from an argument is never scanned
            // again for %s.
            val index = template.indexOf("%s", start)
            if (index == -1) {
               break
            }
            builder.append(template, start, index)
            builder.append(toStringLeniently(args[i]))
            start = index + 2
            i++
         }
         // Copies the rest of the template, including any %s left over once the arguments ran out.
         builder.append(template, start, template.length)
         // total holds args.size from the last loop pass, so this holds only when the template ran
         // out of %s before the arguments did.
         if (i < total) {
            var separator = " ["
            while (i < args.size) {
               builder.append(separator)
               builder.append(toStringLeniently(args[i]))
               i++
               separator = ", "
            }
            builder.append(']')
         }
         return builder.toString()
      }

      /**
       * Returns silently when 0 <= index < size; otherwise throws IndexOutOfBoundsException whose
       * message names the failing bound. Example: index 5 with size 3 uses the must-be-less-than
       * template with "index", 5 and 3.
       */
      @JvmStatic
      fun verifyElementIndex(index: Int, size: Int) {
         if (index >= 0 && index < size) {
            return
         }
         val message: String?
         if (index >= 0) {
            // size is only examined after the fast path fails and index is non-negative, so a
            // negative size paired with a negative index still produces the negative-index
            // message.
            if (size < 0) {
               throw IllegalArgumentException("negative size: " + size)
               return
            }
            message = TextAndFlowHelpers.format("%s (%s) must be less than size (%s)", "index", index, size)
         } else {
            message = TextAndFlowHelpers.format("%s (%s) must not be negative", "index", index)
         }
         throw IndexOutOfBoundsException(message)
      }

      /**
       * Unlike formatLeniently, this message goes through String.format, so the template needs
       * Java format specifiers. A template that does not fit args raises a formatting exception in
       * place of the IllegalArgumentException. The message is only built when condition is false.
       */
      @JvmStatic
      fun verifyArgument(condition: Boolean, template: String, vararg args: Any?) {
         if (!condition) {
            throw IllegalArgumentException(String.format(template, *args))
         }
      }

      /** Derives the X25519 public key for a 32-byte private key. */
      @JvmStatic
      fun publicFromPrivate(privateKey: ByteArray): ByteArray? {
         // The length is checked here as well as in computeSharedSecret, so a wrong length fails
         // before the base point is built.
         if (privateKey.size != 32) {
            throw InvalidKeyException("Private key must have 32 bytes.")
         }
         // The base point is the 32-byte little-endian encoding with only byte 0 set to 9, so
         // publicFromPrivate(k) equals computeSharedSecret(k, basePoint).
         val basePoint = ByteArray(32)
         basePoint[0] = 9
         return computeSharedSecret(privateKey, basePoint)
      }

      /** X25519 scalar multiplication of the clamped private key with the peer's public key. */
      @JvmStatic
      fun computeSharedSecret(privateKey: ByteArray, peerPublicKey: ByteArray): ByteArray? {
         // Each input is copied before it is changed, so the caller's arrays are never altered.
         // The private key length is checked before clamping and the peer key length after; both
         // failures throw InvalidKeyException.
         if (privateKey.size != 32) {
            throw InvalidKeyException("Private key must have 32 bytes.")
         }
         val out = LongArray(11)
         val scalar = Arrays.copyOf(privateKey, 32)
         var i = 0
         // Clamping: clearing the low three bits of byte 0 makes the scalar a multiple of 8. Byte
         // 31 has its top bit cleared and the next bit set, so the ladder below always starts from
         // a fixed highest bit. Only the copy is clamped.
         scalar[0] = (scalar[0].toInt() and 0xf8).toByte()
         scalar[31] = ((scalar[31].toInt() and 0x7f) or 0x40).toByte()
         if (peerPublicKey.size != 32) {
            throw InvalidKeyException("Public key length is not 32-byte")
         }
         val publicCopy = Arrays.copyOf(peerPublicKey, peerPublicKey.size)
         // The top bit of the peer key is masked off in the copy, so two keys that differ only in
         // that bit decode and compare the same.
         publicCopy[31] = (publicCopy[31].toInt() and 0x7f).toByte()
         var banned = 0
         // Only the first seven entries of CurveConstants.forbiddenPublicKeys are checked, each
         // with MessageDigest.isEqual. A match aborts with the offending key hex-encoded in the
         // message.
         while (true) {
            val bannedKeys = CurveConstants.forbiddenPublicKeys
            if (banned >= 7) {
               break
            }
            if (MessageDigest.isEqual(bannedKeys[banned], publicCopy)) {
               throw InvalidKeyException("Banned public key: " + HexCodec.encodeHex(bannedKeys[banned]))
            }
            banned++
         }
         val x = LongArray(10)
         // Unpacks the 32 bytes into 10 limbs. Each limb reads four little-endian bytes from its
         // offset, shifts right by its limbShift, and masks with one of two masks picked by limb
         // parity, so even and odd limbs alternate in width.
         for (limb in 0 until 10) {
            val offset = Curve25519Field.limbOffsets[limb]
            val low = (publicCopy[offset].toLong() and 0xff) or
               ((publicCopy[offset + 1].toLong() and 0xff) shl 8) or
               ((publicCopy[offset + 2].toLong() and 0xff) shl 16)
            x[limb] = ((((publicCopy[offset + 3].toLong() and 0xff) shl 24) or low) shr Curve25519Field.limbShifts[limb]) and
               Curve25519Field.limbMasks[limb and 1].toLong()
         }
         // The ladder keeps two projective points, (ax, az) starting at (x, 1) and (bx, bz)
         // starting at (1, 0); the next* arrays serve as output buffers. All are 19 long because
         // multiplyWide writes a double-width product before reduceWide folds it back into 10
         // limbs.
         var ax = LongArray(19)
         var az = LongArray(19)
         az[0] = 1L
         var bx = LongArray(19)
         bx[0] = 1L
         var bz = LongArray(19)
         var nextAx = LongArray(19)
         var nextAz = LongArray(19)
         nextAz[0] = 1L
         var nextBx = LongArray(19)
         var nextBz = LongArray(19)
         nextBz[0] = 1L
         System.arraycopy(x, 0, ax, 0, 10)
         // Montgomery ladder over the scalar bits, most significant first
         while (i < 32) {
            // Bytes are taken from index 31 down to 0 and bits from 7 down to 0, so the 256
            // iterations walk the scalar from its most significant bit.
            val scalarByte = scalar[31 - i].toInt() and 0xff
            var bit = 0
            while (bit < 8) {
               // swapIf exchanges the two points when the current bit is 1 and leaves them alone
               // when it is 0. The same bit is applied again to the outputs at the end of the
               // step.
               val swap = (scalarByte shr (7 - bit)) and 1
               CurveConstants.swapIf(bx, ax, swap)
               CurveConstants.swapIf(bz, az, swap)
               // origBx and origAx keep the values from before the addition, because add
               // overwrites bx and ax in place before subtract needs the old ones.
               val origBx = Arrays.copyOf(bx, 10)
               val scaled = LongArray(19)
               val squareX = LongArray(19)
               val squareZ = LongArray(19)
               val crossA = LongArray(19)
               val crossB = LongArray(19)
               val diffSquare = LongArray(19)
               val sumSquare = LongArray(19)
               // One step forms coordinate sums and differences, the cross products ax*bz and
               // bx*az, and from those the differential addition into (nextAx, nextAz).
               Curve25519Field.add(bx, bx, bz)
               Curve25519Field.subtract(bz, origBx, bz)
               val origAx = Arrays.copyOf(ax, 10)
               Curve25519Field.add(ax, ax, az)
               Curve25519Field.subtract(az, origAx, az)
               Curve25519Field.multiplyWide(crossA, ax, bz)
               Curve25519Field.multiplyWide(crossB, bx, az)
               Curve25519Field.reduceWide(crossA)
               Curve25519Field.carry(crossA)
               Curve25519Field.reduceWide(crossB)
               Curve25519Field.carry(crossB)
               val savedAx = ax
               System.arraycopy(crossA, 0, origAx, 0, 10)
               Curve25519Field.add(crossA, crossA, crossB)
               Curve25519Field.subtract(crossB, origAx, crossB)
               Curve25519Field.squareInto(sumSquare, crossA)
               Curve25519Field.squareInto(diffSquare, crossB)
               // Multiplying by x, the decoded peer coordinate, completes the differential
               // addition; x stays unchanged through all 256 steps.
               Curve25519Field.multiplyWide(crossB, diffSquare, x)
               Curve25519Field.reduceWide(crossB)
               Curve25519Field.carry(crossB)
               System.arraycopy(sumSquare, 0, nextAx, 0, 10)
               System.arraycopy(crossB, 0, nextAz, 0, 10)
               // The doubling half: nextBx is squareX times squareZ. nextBz uses squareZ
               // overwritten with squareX - squareZ, times that difference scaled by 121665 and
               // added back to squareX.
               Curve25519Field.squareInto(squareX, bx)
               Curve25519Field.squareInto(squareZ, bz)
               Curve25519Field.multiplyWide(nextBx, squareX, squareZ)
               Curve25519Field.reduceWide(nextBx)
               Curve25519Field.carry(nextBx)
               Curve25519Field.subtract(squareZ, squareX, squareZ)
               Arrays.fill(scaled, 10, 18, 0L)
               // Each limb is scaled on its own and carry then normalises the result, since a
               // scaled limb can exceed its limb width.
               for (limb in 0 until 10) {
                  scaled[limb] = squareZ[limb] * 121665L
               }
               Curve25519Field.carry(scaled)
               Curve25519Field.add(scaled, scaled, squareX)
               Curve25519Field.multiplyWide(nextBz, squareZ, scaled)
               Curve25519Field.reduceWide(nextBz)
               Curve25519Field.carry(nextBz)
               CurveConstants.swapIf(nextBx, nextAx, swap)
               CurveConstants.swapIf(nextBz, nextAz, swap)
               // After the step the roles rotate by reference instead of by copying. The computed
               // next* arrays become the current points, and the old current arrays become the
               // next step's output buffers, with savedAx recycled as nextAx.
               bit++
               val tmpBx = bx
               bx = nextBx
               nextBx = tmpBx
               val tmpBz = bz
               bz = nextBz
               nextBz = tmpBz
               val tmpAz = nextAz
               nextAz = az
               az = tmpAz
               ax = nextAx
               nextAx = savedAx
            }
            i++
         }
         // Inverts bz by raising it to p - 2
         val zInverse = LongArray(10)
         val zSquared = LongArray(10)
         val zPow9 = LongArray(10)
         val zPow11 = LongArray(10)
         val z2to5 = LongArray(10)
         val z2to10 = LongArray(10)
         val z2to20 = LongArray(10)
         val z2to50 = LongArray(10)
         val z2to100 = LongArray(10)
         val work0 = LongArray(10)
         val work1 = LongArray(10)
         // The first steps give zSquared = z^2, then z^4, z^8, zPow9 = z^9, zPow11 = z^11 and
         // z^22. Then z2to5 = z^22 * z^9 = z^31 = z^(2^5 - 1); each later zN name holds z^(2^N -
         // 1).
         Curve25519Field.squareInto(zSquared, bz)
         Curve25519Field.squareInto(work1, zSquared)
         Curve25519Field.squareInto(work0, work1)
         Curve25519Field.multiply(zPow9, work0, bz)
         Curve25519Field.multiply(zPow11, zPow9, zSquared)
         Curve25519Field.squareInto(work0, zPow11)
         Curve25519Field.multiply(z2to5, work0, zPow9)
         Curve25519Field.squareInto(work0, z2to5)
         Curve25519Field.squareInto(work1, work0)
         Curve25519Field.squareInto(work0, work1)
         Curve25519Field.squareInto(work1, work0)
         Curve25519Field.squareInto(work0, work1)
         // Five squarings of z^(2^5 - 1) give z^(2^10 - 2^5); multiplying by z2to5 gives z2to10 =
         // z^(2^10 - 1).
         Curve25519Field.multiply(z2to10, work0, z2to5)
         Curve25519Field.squareInto(work0, z2to10)
         Curve25519Field.squareInto(work1, work0)
         // Each loop starts its counter at 2 to count the two squarings written out before it,
         // then adds two squarings per pass. With bound 10 that is 2 + 4*2 = 10 squarings. step is
         // a separate counter, used only by the loop near the end.
         var step = 2
         var round = 2
         while (round < 10) {
            Curve25519Field.squareInto(work0, work1)
            Curve25519Field.squareInto(work1, work0)
            round += 2
         }
         // Ten squarings and a multiply by z2to10 give z2to20 = z^(2^20 - 1).
         Curve25519Field.multiply(z2to20, work1, z2to10)
         Curve25519Field.squareInto(work0, z2to20)
         Curve25519Field.squareInto(work1, work0)
         round = 2
         while (round < 20) {
            Curve25519Field.squareInto(work0, work1)
            Curve25519Field.squareInto(work1, work0)
            round += 2
         }
         // Twenty squarings (2 + 9*2) followed by a multiply by z2to20 give z^(2^40 - 1) in work0.
         Curve25519Field.multiply(work0, work1, z2to20)
         Curve25519Field.squareInto(work1, work0)
         Curve25519Field.squareInto(work0, work1)
         round = 2
         while (round < 10) {
            Curve25519Field.squareInto(work1, work0)
            Curve25519Field.squareInto(work0, work1)
            round += 2
         }
         // Ten more squarings times z2to10 give z2to50 = z^(2^50 - 1).
         Curve25519Field.multiply(z2to50, work0, z2to10)
         Curve25519Field.squareInto(work0, z2to50)
         Curve25519Field.squareInto(work1, work0)
         round = 2
         while (round < 50) {
            Curve25519Field.squareInto(work0, work1)
            Curve25519Field.squareInto(work1, work0)
            round += 2
         }
         // Fifty squarings (2 + 24*2) times z2to50 give z2to100 = z^(2^100 - 1).
         Curve25519Field.multiply(z2to100, work1, z2to50)
         Curve25519Field.squareInto(work1, z2to100)
         Curve25519Field.squareInto(work0, work1)
         round = 2
         while (round < 100) {
            Curve25519Field.squareInto(work1, work0)
            Curve25519Field.squareInto(work0, work1)
            round += 2
         }
         // One hundred squarings (2 + 49*2) times z2to100 give z^(2^200 - 1) in work1.
         Curve25519Field.multiply(work1, work0, z2to100)
         Curve25519Field.squareInto(work0, work1)
         Curve25519Field.squareInto(work1, work0)
         while (step < 50) {
            Curve25519Field.squareInto(work0, work1)
            Curve25519Field.squareInto(work1, work0)
            step += 2
         }
         // Fifty squarings counted by step, then a multiply by z2to50, give z^(2^250 - 1) in
         // work0.
         Curve25519Field.multiply(work0, work1, z2to50)
         Curve25519Field.squareInto(work1, work0)
         Curve25519Field.squareInto(work0, work1)
         Curve25519Field.squareInto(work1, work0)
         Curve25519Field.squareInto(work0, work1)
         Curve25519Field.squareInto(work1, work0)
         // Five squarings give z^(2^255 - 2^5); times zPow11 that is z^(2^255 - 21), which is p -
         // 2 for p = 2^255 - 19. By Fermat's little theorem, zInverse is therefore 1/bz.
         Curve25519Field.multiply(zInverse, work1, zPow11)
         // The affine result is bx / bz, taken after the final swap of the last ladder step.
         Curve25519Field.multiply(out, bx, zInverse)
         // Checks that the result is consistent with the curve equation
         val xTimesOut = LongArray(10)
         val xPlusOut = LongArray(10)
         val lhs = LongArray(11)
         val rhs = LongArray(11)
         val scratch = LongArray(11)
         // The check combines the input x, the result out and the other ladder point (ax, az) into
         // two field values: lhs is a product scaled by 4 and rhs is a square. curveA places
         // 486662 in limb 0 for the sum with x and out.
         Curve25519Field.multiply(xTimesOut, x, out)
         Curve25519Field.add(xPlusOut, x, out)
         val curveA = LongArray(10)
         curveA[0] = 486662L
         Curve25519Field.add(rhs, xPlusOut, curveA)
         Curve25519Field.multiply(rhs, rhs, az)
         Curve25519Field.add(rhs, rhs, ax)
         Curve25519Field.multiply(rhs, rhs, xTimesOut)
         Curve25519Field.multiply(rhs, rhs, ax)
         for (limb in 0 until 10) {
            lhs[limb] = rhs[limb] * 4L
         }
         Curve25519Field.carry(lhs)
         Curve25519Field.multiply(rhs, xTimesOut, az)
         Curve25519Field.subtract(rhs, rhs, az)
         Curve25519Field.multiply(scratch, xPlusOut, ax)
         Curve25519Field.add(rhs, rhs, scratch)
         Curve25519Field.squareInto(rhs, rhs)
         // Both sides are compared through their toBytes encodings. On a match the encoded out is
         // returned; otherwise error throws IllegalStateException with the peer key in hex, so the
         // trailing return null is not reached.
         if (MessageDigest.isEqual(Curve25519Field.toBytes(lhs), Curve25519Field.toBytes(rhs))) {
            return Curve25519Field.toBytes(out)
         }
         error("Arithmetic error in curve multiplication with the public key: " + HexCodec.encodeHex(peerPublicKey))
         return null
      }

      /**
       * Never lets toString escape: null gives "null". If toString throws an Exception, the
       * failure is logged at WARNING and replaced by text such as "<a.B@1f threw
       * java.lang.RuntimeException>", built from the class name and the hex identity hash. Errors
       * are not caught.
       */
      @JvmStatic
      fun toStringLeniently(value: Any?): String {
         if (value == null) {
            return "null"
         }
         try {
            return value.toString()
         } catch (e: Exception) {
            val name = value.javaClass.name
            val hash = Integer.toHexString(System.identityHashCode(value))
            val length = name.length
            val hashLength = hash.toString().length
            val objectText = Shortcuts.concatThree(StringBuilder(length + 1 + hashLength), name, "@", hash)
            // The warning is logged under the logger and source names given here, not under this
            // class's name, so log filters must match those strings.
            Logger.getLogger("com.google.common.base.Strings")
               .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for " + objectText, e)
            val exceptionName = e.javaClass.name
            // Capacities are size hints only: the 8 here plus the 1 below cover the nine fixed
            // characters "<", " threw " and ">".
            val capacity = objectText.length + 8
            val exceptionLength = exceptionName.length
            val builder = StringBuilder(capacity + exceptionLength + 1)
            builder.append("<").append(objectText).append(" threw ").append(exceptionName)
            return builder.append(">").toString()
         }
      }

      /**
       * Accepts any range with 0 <= start <= end <= size, including an empty one where start
       * equals end. The message blames start when it lies outside 0..size, else end when it does,
       * else the ordering. Example: start 2, end 1, size 5 reports end before start.
       */
      @JvmStatic
      fun verifyPositionIndexes(start: Int, end: Int, size: Int) {
         if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
               if (start >= 0 && start <= size)
                  if (end >= 0 && end <= size)
                     TextAndFlowHelpers.format("end index (%s) must not be less than start index (%s)", end, start)
                  else describePositionIndex(end, size, "end index")
               else describePositionIndex(start, size, "start index")
            )
         }
      }

      /**
       * Called once an index is known to be out of range. A negative index gets the
       * must-not-be-negative message and anything else the greater-than-size message. A negative
       * size throws IllegalArgumentException instead, so the null return is never reached.
       */
      @JvmStatic
      fun describePositionIndex(index: Int, size: Int, description: String): String? {
         if (index < 0) {
            return TextAndFlowHelpers.format("%s (%s) must not be negative", description, index)
         }
         if (size >= 0) {
            return TextAndFlowHelpers.format("%s (%s) must not be greater than size (%s)", description, index, size)
         }
         throw IllegalArgumentException("negative size: " + size)
         return null
      }

      /**
       * Shows the category blocker inside overlayScreen. The user picks one of four content tabs;
       * the categories for that tab are collected from the view model, reduced to id/name pairs,
       * and handed to BlockerContent with the blocked set for that tab. Only viewModel is checked
       * when building dirty; onDismiss's bits come solely from the caller's changed value.
       */
      @JvmStatic
      fun CategoryBlockerDialog(viewModel: SettingsViewModel, onDismiss: Callback0, composer: ComposerRef, changed: Int) {
         val session = composer as ComposeSession
         session.startRestart(-355358539)
         // Each parameter owns a 3-bit slot in dirty, above bit 0: 4 marks the first slot as
         // different since the last composition, 2 as the same. With mask 0x13 the body may be
         // skipped only when the result equals 18, meaning both slots read same and bit 0 is
         // clear.
         val dirty = (if (session.changedInstance(viewModel)) 4 else 2) or changed
         if (session.shouldCompose(dirty and 1, (dirty and 0x13) != 18)) {
            // The tab keys are fixed strings used both as the when selector below and as the key
            // passed to CategoryTask. Labels come from resources, and the order here decides which
            // index maps to which key.
            val tabs = arrayOfNulls<KeyValue>(4)
            val liveLabel = UiResources.string(session, R.string.parental_tab_live)
            tabs[0] = KeyValue("LIVE", liveLabel)
            val moviesLabel = UiResources.string(session, R.string.parental_tab_movies)
            tabs[1] = KeyValue("MOVIE", moviesLabel)
            val seriesLabel = UiResources.string(session, R.string.parental_tab_series)
            tabs[2] = KeyValue("SERIES", seriesLabel)
            val replayLabel = UiResources.string(session, R.string.parental_tab_replay)
            tabs[3] = KeyValue("REPLAY", replayLabel)
            val tabList = listOf(*tabs)
            val remembered = session.nextRemembered()
            val empty = SlotMarkers.EMPTY
            // The selected tab index is kept in a remembered int box that starts at 0, so the LIVE
            // tab is shown first; it is read back through IntBoxImpl.readInt.
            val selectedTab = (if (remembered === empty) Shortcuts.rememberIntBox(0, session) else remembered) as MutableIntBox
            val tabKey = (tabList.get((selectedTab as IntBoxImpl).readInt()) as KeyValue).first as String
            // blockedCategoriesFlow is mapped with mapLatest for the current tabKey, so a new
            // emission cancels the previous mapping still running. Until the first value arrives
            // the state holds an empty set.
            val blockedState = TextAndFlowHelpers.collectAsState(
               viewModel.blockedCategoriesFlow.mapLatest(CategoryTask(11, viewModel, tabKey, null) as suspend (Any?) -> Any?),
               emptySet<Nothing>(), session, 48, 2
            )
            val emptyList = emptyList<Any?>()
            val categories: StateBox
            var index = 0
            // Each branch opens its own replaceable group with a distinct key, so switching tabs
            // replaces the collected state instead of reusing the previous tab's slot. The else
            // branch keeps its own remembered empty list state.
            when (tabKey) {
               "REPLAY" -> {
                  session.startReplace(2097860922)
                  categories = TextAndFlowHelpers.collectAsState(viewModel.replayCategories, emptyList, session, 48, 2)
                  session.endGroup(false)
               }
               "SERIES" -> {
                  session.startReplace(2097857850)
                  categories = TextAndFlowHelpers.collectAsState(viewModel.seriesCategories, emptyList, session, 48, 2)
                  session.endGroup(false)
               }
               "LIVE" -> {
                  session.startReplace(2097851770)
                  categories = TextAndFlowHelpers.collectAsState(viewModel.liveCategories, emptyList, session, 48, 2)
                  session.endGroup(false)
               }
               "MOVIE" -> {
                  session.startReplace(2097854778)
                  categories = TextAndFlowHelpers.collectAsState(viewModel.movieCategories, emptyList, session, 48, 2)
                  session.endGroup(false)
               }
               else -> {
                  session.startReplace(609232960)
                  var fallback = session.nextRemembered()
                  if (fallback === empty) {
                     fallback = StateFactory.mutableState(emptyList)
                     session.updateRemembered(fallback)
                  }
                  categories = fallback as MutableStateBox
                  session.endGroup(false)
               }
            }
            // changedValue compares the current list with the one stored last time. The pair list
            // is rebuilt only when the list differs or on first composition, and the result is
            // remembered in the next slot.
            val listChanged = session.changedValue(categories.value as List<*>)
            var filtered = session.nextRemembered()
            if (listChanged || filtered === empty) {
               val value = categories.value as List<*>
               val pairs = ArrayList<KeyValue>(((value as? Collection<*>)?.size ?: 10))
               // Each of the four category types is reduced to a KeyValue of categoryId and
               // categoryName. Any other element becomes ("", "") so the filter below drops it.
               for (item in value) {
                  val pair: KeyValue
                  if (item is LiveCategory) {
                     val id = item.categoryId()
                     val name = item.categoryName()
                     pair = KeyValue(id, name)
                  } else if (item is MovieCategory) {
                     val id = item.categoryId()
                     val name = item.categoryName()
                     pair = KeyValue(id, name)
                  } else if (item is SeriesCategory) {
                     val id = item.categoryId()
                     val name = item.categoryName()
                     pair = KeyValue(id, name)
                  } else if (item is ReplayCategory) {
                     val id = item.categoryId()
                     val name = item.categoryName()
                     pair = KeyValue(id, name)
                  } else {
                     pair = KeyValue("", "")
                  }
                  pairs.add(pair)
               }
               val nonEmpty = ArrayList<Any?>()
               filtered = nonEmpty
               val size = pairs.size
               // index was declared before the when and is only used here. Pairs whose id is empty
               // are skipped; for example ("12", "News") and ("", "") leave just ("12", "News").
               while (index < size) {
                  val pair = pairs.get(index)
                  index++
                  if ((pair.first as CharSequence).length > 0) {
                     nonEmpty.add(pair)
                  }
               }
               session.updateRemembered(filtered)
            }
            val options = filtered as List<*>
            // overlayScreen gets the localized title, onDismiss and a content lambda. The lambda
            // captures the filtered options, viewModel, tabKey, blockedState, selectedTab and
            // tabList, so the content works with the same tab index this function reads.
            ScreenScaffolds.overlayScreen(
               true, UiResources.string(session, R.string.parental_category_blocker_title), onDismiss,
               ComposeLambdas.lambda(-434463959, BlockerContent(options, viewModel, tabKey, blockedState, selectedTab, tabList, 8), session),
               session, 3462
            )
         } else {
            session.skipToEnd()
         }
         // endRestart returns a scope only when this run can be invalidated. The restarter stored
         // on it re-invokes this function with the same arguments and the original changed value.
         val scope = session.endRestart()
         if (scope != null) {
            scope.updateBlock = ScreenRestarter(viewModel, onDismiss, changed, 2)
         }
      }

      /**
       * Fades a filter sheet in over 150 ms and out over 100 ms, and layers a FilterGroupSheet
       * above it while openGroup holds a group. The tab index and openGroup are remembered state
       * owned here. FilterSheetContent and the group handlers built below all receive openGroup.
       */
      @JvmStatic
      fun FilterSheet(
         visible: Boolean, includedKeys: Set<*>, excludedKeys: Set<*>, onSelectionChange: Callback2, onDismiss: Callback0,
         expanded: Boolean, groupOrders: Map<*, *>, onOrderChange: Callback2, onResetGroup: Callback1,
         onDone: Callback0, composer: ComposerRef, changed: Int
      ) {
         val session = composer as ComposeSession
         session.startRestart(-2104460020)
         // onDismiss, the fifth parameter, and onDone, the tenth, are not folded into dirty, so
         // their slots carry only what the caller passed in changed. The skip mask 0x12492493
         // covers bit 0 and ten parameter slots; 306783378 is the same pattern without bit 0.
         val dirty = changed or (if (session.changedBoolean(visible)) 4 else 2) or
            (if (session.changedValue(includedKeys)) 32 else 16) or
            (if (session.changedValue(excludedKeys)) 256 else 128) or
            (if (session.changedInstance(onSelectionChange)) 2048 else 1024) or
            (if (session.changedBoolean(expanded)) 131072 else 65536) or
            (if (session.changedValue(groupOrders)) 1048576 else 524288) or
            (if (session.changedInstance(onOrderChange)) 8388608 else 4194304) or
            (if (session.changedInstance(onResetGroup)) 67108864 else 33554432)
         if (session.shouldCompose(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            val remembered = session.nextRemembered()
            val empty = SlotMarkers.EMPTY
            val tabIndex = (if (remembered === empty) Shortcuts.rememberIntBox(0, session) else remembered) as MutableIntBox
            var openGroupSlot = session.nextRemembered()
            if (openGroupSlot === empty) {
               openGroupSlot = StateFactory.mutableState(null)
               session.updateRemembered(openGroupSlot)
            }
            val openGroup = openGroupSlot as MutableStateBox
            VisibilityUtils.animatedVisibility(
               visible, null,
               Transitions.fadeIn(ModifierOps.tweenSpec(150, 0, null, 6), 2),
               Transitions.fadeOut(ModifierOps.tweenSpec(100, 0, null, 6), 2), null,
               ComposeLambdas.lambda(-1956704796,
                  FilterSheetContent(onDismiss, groupOrders, includedKeys, excludedKeys, onSelectionChange, tabIndex, expanded, onDone, openGroup),
                  session),
               session, (dirty and 0xe) or 0x30d80, 18
            )
            // The open group picks which replaceable group runs. Distinct keys for the null and
            // non-null cases keep the handler slots below separate from the empty branch.
            val group = openGroup.value as FilterGroup?
            if (group == null) {
               session.startReplace(-321824097)
               session.endGroup(false)
            } else {
               session.startReplace(-321824096)
               // A group missing from groupOrders is passed on with an empty order list.
               var order = groupOrders[group] as List<*>?
               if (order == null) {
                  order = emptyList<Any?>()
               }
               // The change handler is rebuilt when onOrderChange's slot reads different (bits
               // 0x1c00000 equal to 8388608), when onSelectionChange's does (0x1c00 equal to
               // 2048), or when the group ordinal changed. Otherwise the remembered instance is
               // reused.
               val changeChanged = ((0x1c00000 and dirty) == 8388608) or session.changedInt(group.ordinal) or
                  ((dirty and 0x1c00) == 2048)
               var changeSlot = session.nextRemembered()
               if (changeChanged || changeSlot === empty) {
                  changeSlot = GroupChangeHandler(onOrderChange, group, onSelectionChange, openGroup)
                  session.updateRemembered(changeSlot)
               }
               val onGroupChange = changeSlot as Callback2
               // The reset handler depends only on onResetGroup and the group. The close handler
               // below captures only openGroup, so it is created once and kept.
               val resetChanged = ((0xe000000 and dirty) == 67108864) or session.changedInt(group.ordinal)
               var resetSlot = session.nextRemembered()
               if (resetChanged || resetSlot === empty) {
                  resetSlot = GroupResetHandler(onResetGroup, group, openGroup, 26)
                  session.updateRemembered(resetSlot)
               }
               val onGroupReset = resetSlot as Callback0
               var closeSlot = session.nextRemembered()
               if (closeSlot === empty) {
                  closeSlot = GroupCloseHandler(openGroup, 18)
                  session.updateRemembered(closeSlot)
               }
               val onGroupClose = closeSlot as Callback0
               // Shifting dirty left by 3 moves includedKeys' slot from bits 4-6 to bits 7-9, and
               // excludedKeys' slot from bits 7-9 to bits 10-12. Those are their positions as
               // parameters 2 and 3 of FilterGroupSheet. 0x180000 fills onGroupClose's slot, so
               // FilterGroupSheet skips its own check for it.
               val shifted = dirty shl 3
               FilterGroupSheet(group, order, includedKeys, excludedKeys, onGroupChange, onGroupReset, onGroupClose, session,
                  (shifted and 0x380) or 0x180000 or (shifted and 0x1c00))
               session.endGroup(false)
            }
         } else {
            session.skipToEnd()
         }
         val scope = session.endRestart()
         if (scope != null) {
            scope.updateBlock = FilterSheetRestarter(visible, includedKeys, excludedKeys, onSelectionChange, onDismiss, expanded,
               groupOrders, onOrderChange, onResetGroup, onDone, changed)
         }
      }

      /**
       * Builds the option list for one group from FilterCatalog and derives each option's
       * selection from the include and exclude sets. It then orders the rows by order and shows
       * them as a draggable list in a modal sheet closed by onGroupClose. The rows sit in a
       * remembered state list that is replaced whenever group, order or either key set changes.
       */
      @JvmStatic
      fun FilterGroupSheet(
         group: FilterGroup, order: List<*>, includedKeys: Set<*>, excludedKeys: Set<*>, onGroupChange: Callback2,
         onGroupReset: Callback0, onGroupClose: Callback0, composer: ComposerRef, changed: Int
      ) {
         val session = composer as ComposeSession
         session.startRestart(-764609854)
         var dirty: Int
         // A parameter's slot is filled here only when the caller left it 0. For the list and set
         // parameters, a set high bit (0x40, 0x200, 0x1000) selects identity comparison instead of
         // equals.
         if ((changed and 6) == 0) {
            dirty = (if (session.changedInt(group.ordinal)) 4 else 2) or changed
         } else {
            dirty = changed
         }
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) session.changedValue(order) else session.changedInstance(order)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) session.changedValue(includedKeys) else session.changedInstance(includedKeys)) 256 else 128)
         }
         if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) session.changedValue(excludedKeys) else session.changedInstance(excludedKeys)) 2048 else 1024)
         }
         if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (session.changedInstance(onGroupChange)) 16384 else 8192)
         }
         if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (session.changedInstance(onGroupReset)) 131072 else 65536)
         }
         if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (session.changedInstance(onGroupClose)) 1048576 else 524288)
         }
         if (session.shouldCompose(dirty and 1, (0x92493 and dirty) != 599186)) {
            // Haptics are read from the composition local here and passed both to MoveHandler and
            // to the sheet content.
            val haptics = session.consumeLocal(CompositionLocals.haptic) as Haptics
            val listState = LazyListStates.rememberState(session)
            val options: ArrayList<FilterOption>
            when (group) {
               // SERVICES opens and closes its group before building, so service names are used as
               // given and every option gets special = false.
               FilterGroup.SERVICES -> {
                  session.startReplace(-350637755)
                  session.endGroup(false)
                  val services = FilterCatalog.services
                  options = ArrayList(((services as? Collection<*>)?.size ?: 10))
                  for (item in services) {
                     val entry = item as ServiceEntry
                     options.add(FilterOption(entry.id, entry.name, false))
                  }
               }
               FilterGroup.GENRES -> {
                  session.startReplace(2015245069)
                  val genres = FilterCatalog.genres
                  options = ArrayList(((genres as? Collection<*>)?.size ?: 10))
                  for (item in genres) {
                     val entry = item as CatalogEntry
                     val id = entry.id
                     // A genre with a string resource shows the localized text; one with a null
                     // resource falls back to entry.name. The two cases use different group keys,
                     // so entries with and without resources occupy distinct groups.
                     val nameRes: Number? = entry.nameRes
                     var label: String?
                     if (nameRes == null) {
                        session.startReplace(-1938752653)
                        session.endGroup(false)
                        label = null
                     } else {
                        session.startReplace(-1938752652)
                        label = UiResources.string(session, nameRes.toInt())
                        session.endGroup(false)
                     }
                     if (label == null) {
                        label = entry.name
                     }
                     options.add(FilterOption(id, label, false))
                  }
                  session.endGroup(false)
               }
               FilterGroup.FRANCHISES -> {
                  session.startReplace(2015413058)
                  val franchises = FilterCatalog.franchises
                  options = ArrayList(((franchises as? Collection<*>)?.size ?: 10))
                  for (item in franchises) {
                     val entry = item as CatalogEntry
                     val id = entry.id
                     val nameRes: Number? = entry.nameRes
                     var label: String?
                     if (nameRes == null) {
                        session.startReplace(315539538)
                        session.endGroup(false)
                        label = null
                     } else {
                        session.startReplace(315539539)
                        label = UiResources.string(session, nameRes.toInt())
                        session.endGroup(false)
                     }
                     if (label == null) {
                        label = entry.name
                     }
                     // Franchises are the only group whose options carry entry.special, which
                     // FilterCatalog.isSelected receives below.
                     val special = entry.special
                     options.add(FilterOption(id, label, special))
                  }
                  session.endGroup(false)
               }
               else -> throw Shortcuts.missingBranch(-350640539, session, false)
            }
            val groupBits = dirty and 0xe
            val groupFlag = if (groupBits == 4) 1 else 0
            val includedBits = dirty and 0x380
            // The selection map is rebuilt when group, includedKeys or excludedKeys reads
            // different. It is also rebuilt when a slot's identity bit is set and changedValue
            // still reports a change.
            val includedFlag = (if (includedBits != 256 && ((dirty and 0x200) == 0 || !session.changedValue(includedKeys))) 0 else 1) or groupFlag
            val excludedBits = dirty and 0x1c00
            val selectionChanged = (if (excludedBits != 2048 && ((dirty and 0x1000) == 0 || !session.changedValue(excludedKeys))) 0 else 1) or includedFlag
            var selectionSlot = session.nextRemembered()
            val empty = SlotMarkers.EMPTY
            if (selectionChanged != 0 || selectionSlot === empty) {
               // Capacity follows a hash-map sizing rule: below 3 entries n + 1, otherwise n /
               // 0.75 + 1 truncated, and never less than 16. Example: 10 options give 14.33 -> 14
               // -> 16; 30 give 41.
               val capacityHint = (((options as? Collection<*>)?.size ?: 10)).let { n -> if (n < 3) n + 1 else if (n < 1073741824) (n / 0.75f + 1.0f).toInt() else Int.MAX_VALUE }
               val capacity = if (capacityHint < 16) 16 else capacityHint
               // LinkedHashMap keeps option order. A duplicate id overwrites the earlier value but
               // keeps its first position.
               val selectionMap = LinkedHashMap<Any?, Any?>(capacity)
               val size = options.size
               var index = 0
               while (index < size) {
                  val option = options.get(index)
                  index++
                  val id = option.id
                  selectionMap.put(id, FilterCatalog.isSelected(id, option.special, includedKeys, excludedKeys))
               }
               session.updateRemembered(selectionMap)
               selectionSlot = selectionMap
            }
            val selection = selectionSlot as Map<*, *>
            // Rows also depend on order, so a new order list rebuilds them even when the selection
            // map is reused.
            val rowsChanged = (if (groupBits == 4) 1 else 0) or
               (if ((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !session.changedValue(order))) 0 else 1) or
               (if (includedBits != 256 && ((dirty and 0x200) == 0 || !session.changedValue(includedKeys))) 0 else 1) or
               (if (excludedBits != 2048 && ((dirty and 0x1000) == 0 || !session.changedValue(excludedKeys))) 0 else 1)
            var rowsSlot = session.nextRemembered()
            if (rowsChanged != 0 || rowsSlot === empty) {
               val sorted = DialogsAndLists.sortedByOrder(options, order, OptionComparator(25)) as Iterable<*>
               val rows = ArrayList<FilterRow>(((sorted as? Collection<*>)?.size ?: 10))
               for (item in sorted) {
                  val option = item as FilterOption
                  val id = option.id
                  // An id missing from selection counts as selected, so the fourth FilterRow
                  // argument is false for it. That argument is true only when isSelected returned
                  // false.
                  val selected = selection[id] as Boolean?
                  rows.add(FilterRow(id, option.label, option.special, !(if (selected != null) selected else true)))
               }
               // A new state list replaces the remembered one, so any row order held in the
               // previous list is dropped.
               rowsSlot = StateFactory.stateListOf(rows)
               session.updateRemembered(rowsSlot)
            }
            val rowState = rowsSlot as StateList
            // The move handler is keyed on the row list and haptics. A rebuilt row list gets a new
            // handler bound to it, which rememberReorderState receives together with listState.
            val moveChanged = session.changedValue(rowState) or session.changedInstance(haptics)
            var moveSlot = session.nextRemembered()
            if (moveChanged || moveSlot === empty) {
               moveSlot = MoveHandler(rowState, haptics, null, 5)
               session.updateRemembered(moveSlot)
            }
            val reorderState = UiResources.rememberReorderState(listState, moveSlot as Callback3, session)
            // Shifting by 18 brings onGroupClose's slot (bits 19-21) down to bits 1-3, the slot of
            // modalSheet's first parameter; 0x1b0 supplies fixed bits for the next slots.
            BottomSheets.modalSheet(
               onGroupClose, SheetProperties(true, false),
               ComposeLambdas.lambda(1731429963,
                  FilterGroupContent(onGroupClose, listState, rowState, reorderState, haptics, onGroupReset, selection, onGroupChange),
                  session),
               session, ((dirty shr 18) and 0xe) or 0x1b0, 0
            )
         } else {
            session.skipToEnd()
         }
         val scope = session.endRestart()
         if (scope != null) {
            scope.updateBlock = FilterGroupRestarter(group, order, includedKeys, excludedKeys, onGroupChange, onGroupReset, onGroupClose, changed)
         }
      }

      /**
       * Fades in a reorder sheet (150 ms in, 100 ms out). Its content lambda captures all inputs
       * plus a remembered selected index starting at 0. No row state is kept here, and onDismiss
       * is not folded into dirty.
       */
      @JvmStatic
      fun ReorderSheet(
         visible: Boolean, items: List<*>, order: List<*>, hidden: List<*>, pinned: Set<*>, editable: Boolean,
         onSave: Callback1, onDismiss: Callback0, composer: ComposerRef, changed: Int
      ) {
         val session = composer as ComposeSession
         session.startRestart(1942113883)
         val dirty = changed or (if (session.changedBoolean(visible)) 4 else 2) or
            (if (session.changedValue(items)) 32 else 16) or
            (if (session.changedValue(order)) 256 else 128) or
            (if (session.changedValue(hidden)) 2048 else 1024) or
            (if (session.changedValue(pinned)) 16384 else 8192) or
            (if (session.changedBoolean(editable)) 131072 else 65536) or
            (if (session.changedInstance(onSave)) 1048576 else 524288)
         // 0x492493 covers bit 0 and eight parameter slots; 4793490 is that mask without bit 0, so
         // skipping needs all eight to read same. onDismiss's slot holds only what the caller
         // passed.
         if (session.shouldCompose(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val remembered = session.nextRemembered()
            val selectedIndex = (if (remembered === SlotMarkers.EMPTY) Shortcuts.rememberIntBox(0, session) else remembered) as MutableIntBox
            VisibilityUtils.animatedVisibility(
               visible, null,
               Transitions.fadeIn(ModifierOps.tweenSpec(150, 0, null, 6), 2),
               Transitions.fadeOut(ModifierOps.tweenSpec(100, 0, null, 6), 2), null,
               ComposeLambdas.lambda(1366266499,
                  ReorderSheetContent(onDismiss, editable, items, order, hidden, pinned, onSave, selectedIndex), session),
               session, (dirty and 0xe) or 0x30d80, 18
            )
         } else {
            session.skipToEnd()
         }
         val scope = session.endRestart()
         if (scope != null) {
            scope.updateBlock = ReorderSheetRestarter(visible, items, order, hidden, pinned, editable, onSave, onDismiss, changed)
         }
      }

      /**
       * Shows a fading, drag-reorderable list of items. The rows live in a remembered state list
       * that OrderSheetContent receives along with the list state, reorder state, haptics, onSave
       * and onToggle.
       */
      @JvmStatic
      fun OrderSheet(
         visible: Boolean, items: ArrayList<*>, onSave: Callback1, onToggle: Callback1, onDismiss: Callback0,
         composer: ComposerRef, changed: Int
      ) {
         val session = composer as ComposeSession
         session.startRestart(1292658047)
         val dirty = changed or (if (session.changedBoolean(visible)) 4 else 2) or
            (if (session.changedValue(items)) 32 else 16) or
            (if (session.changedInstance(onSave)) 256 else 128) or
            (if (session.changedInstance(onToggle)) 2048 else 1024)
         // 0x2493 covers bit 0 and the slots of visible, items, onSave and onToggle; onDismiss's
         // slot is not part of the skip test.
         if (session.shouldCompose(dirty and 1, (dirty and 0x2493) != 9362)) {
            val visibleBits = dirty and 0xe
            // itemsChanged is 1 when items reads different ((dirty & 0x70) == 32) or when visible
            // does (== 4). Hiding and showing the sheet again therefore rebuilds the rows from
            // items.
            val itemsChanged = (if ((dirty and 0x70) != 32) 0 else 1) or (if (visibleBits != 4) 0 else 1)
            var rowsSlot = session.nextRemembered()
            val empty = SlotMarkers.EMPTY
            if (itemsChanged != 0 || rowsSlot === empty) {
               rowsSlot = StateFactory.stateListOf(items)
               session.updateRemembered(rowsSlot)
            }
            val rowState = rowsSlot as StateList
            val haptics = session.consumeLocal(CompositionLocals.haptic) as Haptics
            val listState = LazyListStates.rememberState(session)
            val moveChanged = session.changedValue(rowState) or session.changedInstance(haptics)
            var moveSlot = session.nextRemembered()
            if (moveChanged || moveSlot === empty) {
               moveSlot = MoveHandler(rowState, haptics, null, 6)
               session.updateRemembered(moveSlot)
            }
            val reorderState = UiResources.rememberReorderState(listState, moveSlot as Callback3, session)
            VisibilityUtils.animatedVisibility(
               visible, null,
               Transitions.fadeIn(ModifierOps.tweenSpec(150, 0, null, 6), 2),
               Transitions.fadeOut(ModifierOps.tweenSpec(100, 0, null, 6), 2), null,
               ComposeLambdas.lambda(-1484615769,
                  OrderSheetContent(onDismiss, listState, rowState, reorderState, haptics, onSave, onToggle), session),
               session, visibleBits or 0x30d80, 18
            )
         } else {
            session.skipToEnd()
         }
         val scope = session.endRestart()
         if (scope != null) {
            scope.updateBlock = OrderSheetRestarter(visible, items, onSave, onToggle, onDismiss, changed)
         }
      }

      /**
       * Packs two floats into one Long: first's raw IEEE bits go in the high 32 bits, second's in
       * the low 32. Example: 1f and 2f (0x3F800000 and 0x40000000) give 0x3F80000040000000.
       */
      @JvmStatic
      fun packFloats(first: Float, second: Float): Long {
         val high = first.toRawBits().toLong()
         // The mask is needed because toLong sign-extends. For second = -1f (bits 0xBF800000) the
         // upper 32 bits would otherwise be all ones and overwrite first.
         return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
      }

      /**
       * Main parental-control settings screen. It collects the view model's state flows, keeps one
       * remembered flag per dialog plus a pendingAction slot, and renders the settings list
       * through ParentalSettingsContent, which receives those flags. After the list it emits the
       * three PIN dialogs, then the confirm, age-rating, category-blocker and feature-blocker
       * dialogs in a fixed order.
       */
      @JvmStatic
      fun ParentalControlScreen(viewModel: SettingsViewModel, onBack: Callback0, composer: ComposerRef, changed: Int) {
         val session = composer as ComposeSession
         session.startRestart(1468474119)
         val dirty = changed or (if (session.changedInstance(viewModel)) 4 else 2) or (if (session.changedInstance(onBack)) 32 else 16)
         if (session.shouldCompose(dirty and 1, (dirty and 0x13) != 18)) {
            val context = session.consumeLocal(AndroidLocals.context) as Context
            val enabledState = TextAndFlowHelpers.collectStateAsState(viewModel.parentalEnabledState, session)
            val pinSetState = TextAndFlowHelpers.collectStateAsState(viewModel.pinSetState, session)
            val blockedFeaturesState = TextAndFlowHelpers.collectStateAsState(viewModel.blockedFeaturesState, session)
            TextAndFlowHelpers.collectStateAsState(viewModel.pinState, session)
            val ageRatingState = TextAndFlowHelpers.collectStateAsState(viewModel.ageRatingState, session)
            val restrictionState = TextAndFlowHelpers.collectStateAsState(viewModel.restrictionState, session)
            // The seven dialog flags and pendingAction take consecutive remembered slots in this
            // order. Each flag starts false and pendingAction null; adding or removing a
            // nextRemembered call before them would shift every later slot.
            var createSlot = session.nextRemembered()
            val empty = SlotMarkers.EMPTY
            if (createSlot === empty) {
               createSlot = StateFactory.mutableState(java.lang.Boolean.FALSE)
               session.updateRemembered(createSlot)
            }
            val showCreatePin = createSlot as MutableStateBox
            var changeSlot = session.nextRemembered()
            if (changeSlot === empty) {
               changeSlot = StateFactory.mutableState(java.lang.Boolean.FALSE)
               session.updateRemembered(changeSlot)
            }
            val showChangePin = changeSlot as MutableStateBox
            var confirmSlot = session.nextRemembered()
            if (confirmSlot === empty) {
               confirmSlot = StateFactory.mutableState(java.lang.Boolean.FALSE)
               session.updateRemembered(confirmSlot)
            }
            val showConfirmDialog = confirmSlot as MutableStateBox
            var ageSlot = session.nextRemembered()
            if (ageSlot === empty) {
               ageSlot = StateFactory.mutableState(java.lang.Boolean.FALSE)
               session.updateRemembered(ageSlot)
            }
            val showAgeRating = ageSlot as MutableStateBox
            var blockerSlot = session.nextRemembered()
            if (blockerSlot === empty) {
               blockerSlot = StateFactory.mutableState(java.lang.Boolean.FALSE)
               session.updateRemembered(blockerSlot)
            }
            val showCategoryBlocker = blockerSlot as MutableStateBox
            var featuresSlot = session.nextRemembered()
            if (featuresSlot === empty) {
               featuresSlot = StateFactory.mutableState(java.lang.Boolean.FALSE)
               session.updateRemembered(featuresSlot)
            }
            val showFeatureBlocker = featuresSlot as MutableStateBox
            var verifySlot = session.nextRemembered()
            if (verifySlot === empty) {
               verifySlot = StateFactory.mutableState(java.lang.Boolean.FALSE)
               session.updateRemembered(verifySlot)
            }
            val showVerifyPin = verifySlot as MutableStateBox
            var pendingSlot = session.nextRemembered()
            if (pendingSlot === empty) {
               pendingSlot = StateFactory.mutableState(null)
               session.updateRemembered(pendingSlot)
            }
            val pendingAction = pendingSlot as MutableStateBox
            ScreenScaffolds.settingsScreen(
               UiResources.string(session, R.string.settings_parental_control), onBack,
               ComposeLambdas.lambda(-1162733181,
                  ParentalSettingsContent(enabledState, showCreatePin, pinSetState, showChangePin, pendingAction, showVerifyPin,
                     showConfirmDialog, viewModel, showCategoryBlocker, ageRatingState, showAgeRating, restrictionState,
                     blockedFeaturesState, showFeatureBlocker),
                  session),
               session, (dirty and 0x70) or 0x180
            )
            val verifyVisible = showVerifyPin.value as Boolean
            val viewModelBits = dirty and 0xe
            // verifyChanged is 1 when the viewModel slot reads different (4), or when bit 8 is set
            // and a fresh changedInstance check reports a new view model. The same test guards
            // each view-model-bound handler below.
            val verifyChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && session.changedInstance(viewModel))) 0 else 1
            var verifiedSlot = session.nextRemembered()
            if (verifyChanged != 0 || verifiedSlot === empty) {
               verifiedSlot = PinVerifiedHandler(viewModel, showVerifyPin, pendingAction, 1)
               session.updateRemembered(verifiedSlot)
            }
            val onVerified = verifiedSlot as Callback1
            val checkChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && session.changedInstance(viewModel))) 0 else 1
            var checkSlot = session.nextRemembered()
            val featuresState: StateBox
            if (checkChanged == 0 && checkSlot !== empty) {
               featuresState = blockedFeaturesState
            } else {
               featuresState = blockedFeaturesState
               checkSlot = ViewModelActions(3, null, viewModel)
               session.updateRemembered(checkSlot)
            }
            val verifyCheck = checkSlot as Callback2
            var verifyDismissSlot = session.nextRemembered()
            if (verifyDismissSlot === empty) {
               verifyDismissSlot = PinDismissHandler(29, showVerifyPin, pendingAction)
               session.updateRemembered(verifyDismissSlot)
            }
            val onVerifyDismiss = verifyDismissSlot as Callback0
            // All three PIN dialogs are emitted on every composition, with their visibility flags
            // as arguments, so their slot positions do not depend on which one is open. The create
            // dialog passes null as its check callback.
            UiOps.pinDialog(verifyVisible, PinMode.VERIFY, onVerified, verifyCheck, onVerifyDismiss, session, 24624, 0)
            val createVisible = showCreatePin.value as Boolean
            val createViewModelChanged = viewModelBits == 4 || (dirty and 8) != 0 && session.changedInstance(viewModel)
            // The submit handlers also capture the Android Context, so a new context rebuilds them
            // just as a new view model does.
            val createChanged = session.changedInstance(context) or createViewModelChanged
            var createSubmitSlot = session.nextRemembered()
            if (createChanged || createSubmitSlot === empty) {
               createSubmitSlot = PinSubmitHandler(viewModel, context, showCreatePin, 2)
               session.updateRemembered(createSubmitSlot)
            }
            val onCreateSubmit = createSubmitSlot as Callback1
            var createDismissSlot = session.nextRemembered()
            if (createDismissSlot === empty) {
               createDismissSlot = FlagResetter(showCreatePin, 1)
               session.updateRemembered(createDismissSlot)
            }
            val onCreateDismiss = createDismissSlot as Callback0
            UiOps.pinDialog(createVisible, PinMode.CREATE, onCreateSubmit, null, onCreateDismiss, session, 24624, 8)
            val changeVisible = showChangePin.value as Boolean
            val changeViewModelChanged = viewModelBits == 4 || (dirty and 8) != 0 && session.changedInstance(viewModel)
            val changeChanged = session.changedInstance(context) or changeViewModelChanged
            var changeSubmitSlot = session.nextRemembered()
            if (changeChanged || changeSubmitSlot === empty) {
               changeSubmitSlot = PinSubmitHandler(viewModel, context, showChangePin, 1)
               session.updateRemembered(changeSubmitSlot)
            }
            val onChangeSubmit = changeSubmitSlot as Callback1
            val changeCheckChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && session.changedInstance(viewModel))) 0 else 1
            var changeCheckSlot = session.nextRemembered()
            if (changeCheckChanged != 0 || changeCheckSlot === empty) {
               changeCheckSlot = ViewModelActions(4, null, viewModel)
               session.updateRemembered(changeCheckSlot)
            }
            val changeCheck = changeCheckSlot as Callback2
            var changeDismissSlot = session.nextRemembered()
            if (changeDismissSlot === empty) {
               changeDismissSlot = FlagResetter(showChangePin, 2)
               session.updateRemembered(changeDismissSlot)
            }
            val onChangeDismiss = changeDismissSlot as Callback0
            UiOps.pinDialog(changeVisible, PinMode.CHANGE, onChangeSubmit, changeCheck, onChangeDismiss, session, 24624, 0)
            // Each conditional dialog wraps both branches in a replaceable group with its own key.
            // The dismiss slot inside exists only while the dialog is shown, and the slots of
            // later dialogs are not shifted.
            if (showConfirmDialog.value as Boolean) {
               session.startReplace(-1216059390)
               val containerColor = DialogColors.containerColor(session)
               var dismissSlot = session.nextRemembered()
               if (dismissSlot === empty) {
                  dismissSlot = FlagResetter(showConfirmDialog, 3)
                  session.updateRemembered(dismissSlot)
               }
               DialogsAndLists.alertDialog(
                  dismissSlot as Callback0,
                  ComposeLambdas.lambda(1593960474, ConfirmButton(viewModel, context, showConfirmDialog, 4), session), null,
                  ComposeLambdas.lambda(-2130735016, DismissButton(showConfirmDialog, 6), session), null,
                  SharedUtils.confirmDialogTitle, SharedUtils.confirmDialogText, null, containerColor, 0L, 0L, 0L, null, session,
                  1772598, 16020
               )
               session.endGroup(false)
            } else {
               session.startReplace(-1215199109)
               session.endGroup(false)
            }
            if (showAgeRating.value as Boolean) {
               session.startReplace(-1215119842)
               // Age thresholds 0, 7, 13, 16 and 18 are paired with their label resources.
               // AgeRatingOptions receives this list with the view model, the flag and the current
               // rating state.
               val ratings = arrayOfNulls<KeyValue>(5)
               ratings[0] = KeyValue(0, R.string.age_rating_all)
               ratings[1] = KeyValue(7, R.string.age_rating_7)
               ratings[2] = KeyValue(13, R.string.age_rating_13)
               ratings[3] = KeyValue(16, R.string.age_rating_16)
               ratings[4] = KeyValue(18, R.string.age_rating_18)
               val ratingList = listOf(*ratings)
               val containerColor = DialogColors.containerColor(session)
               var dismissSlot = session.nextRemembered()
               if (dismissSlot === empty) {
                  dismissSlot = FlagResetter(showAgeRating, 5)
                  session.updateRemembered(dismissSlot)
               }
               DialogsAndLists.alertDialog(
                  dismissSlot as Callback0, SharedUtils.ageRatingConfirmButton, null,
                  ComposeLambdas.lambda(787552847, DismissButton(showAgeRating, 8), session), null,
                  SharedUtils.ageRatingDialogTitle,
                  ComposeLambdas.lambda(-1799359636, AgeRatingOptions(ratingList, viewModel, showAgeRating, ageRatingState, 1), session),
                  null, containerColor, 0L, 0L, 0L, null, session, 1772598, 16020
               )
               session.endGroup(false)
            } else {
               session.startReplace(-1213615877)
               session.endGroup(false)
            }
            if (showCategoryBlocker.value as Boolean) {
               session.startReplace(-1213581684)
               var dismissSlot = session.nextRemembered()
               if (dismissSlot === empty) {
                  dismissSlot = FlagResetter(showCategoryBlocker, 11)
                  session.updateRemembered(dismissSlot)
               }
               CategoryBlockerDialog(viewModel, dismissSlot as Callback0, session, 0x38 or viewModelBits)
               session.endGroup(false)
            } else {
               session.startReplace(-1213475013)
               session.endGroup(false)
            }
            if (showFeatureBlocker.value as Boolean) {
               session.startReplace(-1213439425)
               // The current blocked feature set is read from featuresState on each composition
               // and handed to the dialog.
               val blocked = featuresState.value as Set<*>
               val setterChanged = if (viewModelBits != 4 && !((dirty and 8) != 0 && session.changedInstance(viewModel))) 0 else 1
               var setterSlot = session.nextRemembered()
               if (setterChanged != 0 || setterSlot === empty) {
                  // The setter is a method reference to setBlockedParentalFeatures on the current
                  // view model. It is remembered and rebuilt only under the view-model test, so
                  // FeatureBlockerDialog gets the same instance across compositions.
                  setterSlot = MethodReference(1, viewModel, SettingsViewModel::class.java, "setBlockedParentalFeatures",
                     "setBlockedParentalFeatures(Ljava/util/Set;)V", 0, 26)
                  session.updateRemembered(setterSlot)
               }
               val onFeaturesChange = (setterSlot as CallableRef) as Callback1
               var dismissSlot = session.nextRemembered()
               if (dismissSlot === empty) {
                  dismissSlot = FlagResetter(showFeatureBlocker, 14)
                  session.updateRemembered(dismissSlot)
               }
               FeatureBlockerDialog.show(blocked, onFeaturesChange, dismissSlot as Callback0, session, 384)
               session.endGroup(false)
            } else {
               session.startReplace(-1213228005)
               session.endGroup(false)
            }
         } else {
            session.skipToEnd()
         }
         val scope = session.endRestart()
         if (scope != null) {
            scope.updateBlock = ScreenRestarter(viewModel, onBack, changed, 3)
         }
      }

      /** Runs the action directly, or defers it behind PIN verification when the guard is on. */
      @JvmStatic
      fun runWithPinCheck(action: Callback0, pendingAction: MutableStateBox, showVerifyPin: MutableStateBox, guardEnabled: StateBox) {
         // When the guard reads true, the action is stored in pendingAction, the verify dialog
         // flag is raised, and the action is not invoked here. Otherwise it runs synchronously.
         // guardEnabled must hold a Boolean, or the cast throws.
         if (guardEnabled.value as Boolean) {
            pendingAction.value = action
            showVerifyPin.value = java.lang.Boolean.TRUE
            return
         }
         action.invoke()
      }

      /**
       * A clickable chip with shape Shapes.rounded(20). The selected state takes a colour read
       * through readColor; the unselected state takes the base colour at 0.12 alpha. ChipContent
       * receives label and selected. onClick's slot is not filled here, only passed through from
       * changed.
       */
      @JvmStatic
      fun SelectableChip(label: String, selected: Boolean, onClick: Callback0, composer: ComposerRef, changed: Int) {
         val session = composer as ComposeSession
         session.startRestart(1845128663)
         val dirty = (if (session.changedValue(label)) 4 else 2) or changed or (if (session.changedBoolean(selected)) 32 else 16)
         if (session.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
            val modifier = CommonHelpers.clickable(EmptyModifier.INSTANCE, false, null, onClick, 15)
            val color: Long
            // Both colour paths run in groups with their own keys (readColor gets one as an
            // argument), so the slots of the two paths stay apart.
            if (selected) {
               color = Shortcuts.readColor(session, -652840797, session, false)
            } else {
               session.startReplace(-652839830)
               session.endGroup(false)
               color = ColorValues.withAlpha(0.12F, ColorValues.baseColor)
            }
            val colors = CardDefaults.colors(color, session, 24576)
            ComposeLambdas.surface(modifier, Shapes.rounded(20.0F), colors, null,
               ComposeLambdas.lambda(2146719013, ChipContent(0, label, selected), session), session, 196608, 24)
         } else {
            session.skipToEnd()
         }
         val scope = session.endRestart()
         if (scope != null) {
            scope.updateBlock = ChipRestarter(label, selected, onClick, changed, 2)
         }
      }

      /**
       * Emits a layout node for one reorderable item and tracks the item's measured size in
       * remembered state. It gives content an item scope built from state, key and a reader of
       * that size, and registers a launched effect keyed on the state's dragging keys and enabled.
       * It checks isSkipping directly instead of calling shouldCompose.
       */
      @JvmStatic
      fun ReorderableItem(
         state: ReorderState, key: Any, modifier: UiModifier, enabled: Boolean, dragging: Boolean, content: Callback4,
         composer: ComposerRef, changed: Int
      ) {
         val session = composer as ComposeSession
         session.startRestart(1129341741)
         var dirty: Int
         if ((changed and 6) == 0) {
            dirty = (if (session.changedValue(state)) 4 else 2) or changed
         } else {
            dirty = changed
         }
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (session.changedInstance(key)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (session.changedValue(modifier)) 256 else 128)
         }
         if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (session.changedBoolean(enabled)) 2048 else 1024)
         }
         if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (session.changedBoolean(dragging)) 16384 else 8192)
         }
         if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (session.changedInstance(content)) 131072 else 65536)
         }
         // 74898 is 0x12492, the mask 0x12493 without bit 0. Skipping needs all six parameter
         // slots to read same and the composer to be skipping.
         if ((0x12493 and dirty) == 74898 && session.isSkipping()) {
            session.skipToEnd()
         } else {
            session.startReplace(-1931603123)
            var sizeSlot = session.nextRemembered()
            val empty = SlotMarkers.EMPTY
            if (sizeSlot === empty) {
               // The size starts as PackedSize(0) and is passed to the resize handler attached to
               // the modifier below. That handler captures only sizeState, so it is created once.
               sizeSlot = StateFactory.mutableState(PackedSize(0L))
               session.updateRemembered(sizeSlot)
            }
            val sizeState = sizeSlot as MutableStateBox
            var resizeSlot = Shortcuts.endAndNextRemembered(-1931600257, session, false)
            if (resizeSlot === empty) {
               resizeSlot = SizeChangedHandler(sizeState, 13)
               session.updateRemembered(resizeSlot)
            }
            val onResize = resizeSlot as Callback1
            session.endGroup(false)
            val sizedModifier = ModifierOps.onResize(modifier, onResize)
            val policy = BoxLayouts.measurePolicy(NodeConstants.topStart, false)
            val hash = CompositionKeys.currentHash(session)
            val locals = session.currentLocalMap()
            val materialized = Materializer.materialize(session, sizedModifier)
            // Node setup order: a reusable node is created when inserting, or reused otherwise.
            // Policy, locals, composite hash and the materialized modifier are then set on it; the
            // hash is written only on insert or when it differs from the stored value.
            session.startReusableNode()
            if (session.inserting) {
               session.createNode(NodeConstructors.constructor)
            } else {
               session.useNode()
            }
            UiOps.setNode(policy, session, NodeConstants.setPolicy)
            UiOps.setNode(locals, session, NodeConstants.setLocals)
            val setHash = NodeConstants.setHash
            if (session.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(session.nextRemembered(), hash)) {
               MiscOps.updateHash(hash, session, hash, setHash)
            }
            UiOps.setNode(materialized, session, NodeConstants.setModifier)
            session.startReplace(872013070)
            val stateBits = dirty and 0xe
            // The item scope is rebuilt when state reads different or key changes. Its size reader
            // reads the same sizeState the resize handler was given.
            val scopeChanged = (stateBits == 4) or session.changedValue(key)
            var itemScopeSlot = session.nextRemembered()
            if (scopeChanged || itemScopeSlot === empty) {
               itemScopeSlot = ReorderItemScope(state, key, SizeReader(sizeState, 1))
               session.updateRemembered(itemScopeSlot)
            }
            val itemScope = itemScopeSlot as ReorderItemScope
            session.endGroup(false)
            // Bits 13-18, the dragging and content slots, are shifted down to bits 4-9 to form
            // content's changed mask. dragging is boxed because content is an untyped
            // four-argument function.
            content.invoke(itemScope, java.lang.Boolean.valueOf(dragging), session, Integer.valueOf((dirty shr 9) and 0x3f0))
            session.endGroup(true)
            val draggingKeys = state.draggingKeys
            val enabledKey: Any = enabled
            session.startReplace(-1931586729)
            // The drag effect is rebuilt when enabled reads different ((dirty & 0x1c00) == 2048),
            // when state does, or when key's identity changes. It is handed to launchedEffect with
            // draggingKeys and enabled as keys.
            val effectChanged = ((dirty and 0x1c00) == 2048) or (stateBits == 4) or session.changedInstance(key)
            var effectSlot = session.nextRemembered()
            if (effectChanged || effectSlot === empty) {
               val dragEffect = DragEffect(enabled, state, key, null, 1)
               session.updateRemembered(dragEffect)
               effectSlot = dragEffect
            }
            val effect = effectSlot as Callback2
            session.endGroup(false)
            CompositionKeys.launchedEffect(draggingKeys, enabledKey, effect, session)
         }
         val restart = session.endRestart()
         if (restart != null) {
            restart.updateBlock = ReorderItemRestarter(state, key, modifier, enabled, dragging, content, changed)
         }
      }

      /**
       * Same packing as packFloats: first's bits in the high 32, second's masked into the low 32.
       */
      @JvmStatic
      fun packFloatsToLong(first: Float, second: Float): Long {
         val high = first.toRawBits().toLong()
         return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
      }

      @JvmStatic
      fun wrapPacked(value: Long): PackedLong {
         return PackedLong(value)
      }

      /**
       * Returns the registry's stored value for key; a null from valueFor is passed straight
       * through.
       */
      @JvmStatic
      fun lookup(registry: Registry, key: RegistryKey): Any? {
         val value = registry.entries.valueFor(key)
         return if (value == null) null else value
      }

      /** Returns the number of rows changed by the last statement on this connection. */
      @JvmStatic
      fun countChanges(connection: SqlConnection): Int {
         // SQLite's changes() reports the rows modified by the most recent INSERT, UPDATE or
         // DELETE on this connection. The statement is closed on both the success and failure
         // paths, and the Long is narrowed to Int.
         val statement = connection.prepare("SELECT changes()")
         val changes: Long = try {
            statement.step()
            statement.getLong(0)
         } catch (e: Throwable) {
            // Rethrowing inside try/finally closes the statement before the original exception
            // propagates; the success path closes it after the try.
            try {
               throw e
            } finally {
               statement?.close()
            }
         }
         statement?.close()
         return changes.toInt()
      }

      @JvmStatic
      fun cacheId(bytes: ByteArray): String {
         val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
         // Hashes the bytes with SHA-256, formats each digest byte through ByteFormatter, joins
         // the results, and keeps only the first 8 characters after the "cu_" prefix. Equal inputs
         // always give equal ids, but only those 8 characters tell different inputs apart.
         return "cu_" + digest.joinToString("", transform = ByteFormatter(3) as (Byte) -> CharSequence).take(8)
      }

      @JvmStatic
      fun isCacheId(value: String?): Boolean {
         // Case-sensitive prefix test (ignoreCase false) plus a length over 3, so "cu_" alone is
         // rejected and "cu_x" accepted; the 8-character form from cacheId is not checked.
         return value != null && value.startsWith("cu_", false) && value.length > 3
      }

      /**
       * A null filter never matches. Otherwise the filter field must equal the segment path, and
       * sameOrdinal(segment.kind, 3) must agree with whether the operator is ARRAY_CONTAINS or
       * ARRAY_CONTAINS_ANY. An equality filter therefore matches a segment that fails that ordinal
       * test on the same field.
       */
      @JvmStatic
      fun matchesArrayFilter(filter: FieldFilter?, segment: IndexSegment): Boolean {
         if (filter != null) {
            val op = filter.filterOperator
            if (filter.field.equals(segment.fieldPath)) {
               val isArrayOperator = op.equals(FilterOperator.ARRAY_CONTAINS) || op.equals(FilterOperator.ARRAY_CONTAINS_ANY)
               if (MiscOps.sameOrdinal(segment.kind, 3) == isArrayOperator) {
                  return true
               }
            }
         }
         return false
      }

      /**
       * The field must equal the segment path, and kind and direction must both pass sameOrdinal
       * with 1 or both with 2. Any other kind, such as 3, never matches an order.
       */
      @JvmStatic
      fun matchesOrder(order: OrderSpec, segment: IndexSegment): Boolean {
         val field = order.field
         val direction = order.direction
         val path = segment.fieldPath
         val kind = segment.kind
         return field.equals(path) &&
            (MiscOps.sameOrdinal(kind, 1) && MiscOps.sameOrdinal(direction, 1) ||
               MiscOps.sameOrdinal(kind, 2) && MiscOps.sameOrdinal(direction, 2))
      }

      /**
       * -1 is treated as unset and leaves format untouched; any other value, including 0, is
       * written under key.
       */
      @JvmStatic
      fun maybeSetInteger(format: MediaFormat, key: String, value: Int) {
         if (value != -1) {
            format.setInteger(key, value)
         }
      }

      /** Interleaves the characters of both strings; the first may be at most one longer. */
      @JvmStatic
      fun interleave(first: String, second: String): String? {
         // first may be as long as second or one character longer. Example: "abc" and "de" give
         // "adbec". Any other difference throws IllegalArgumentException, so the null return is
         // never reached.
         val difference = first.length - second.length
         if (difference >= 0 && difference <= 1) {
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            var i = 0
            while (i < first.length) {
               builder.append(first[i])
               // Only the final position of a longer first string has no partner in second.
               if (second.length > i) {
                  builder.append(second[i])
               }
               i++
            }
            return builder.toString()
         }
         throw IllegalArgumentException("Invalid input received")
         return null
      }

      /**
       * Stores the buffers under keys "csd-0", "csd-1" and so on, in list order. Every element
       * must be a ByteArray or the cast throws, and ByteBuffer.wrap shares each array instead of
       * copying it.
       */
      @JvmStatic
      fun setCodecSpecificData(format: MediaFormat, buffers: List<*>) {
         for (i in 0 until buffers.size) {
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(buffers[i] as ByteArray))
         }
      }

      /**
       * Arms the timer through the delay found in the continuation's context, disposes that timer
       * handle when the coroutine completes, then starts block undispatched inside the coroutine.
       * It returns block's immediate result or the suspension marker.
       */
      @JvmStatic
      fun setupTimeout(coroutine: TimeoutCoroutine, block: Callback2): Any? {
         val handle = SharedUtils.delayOf(coroutine.continuation.context)
            .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.jobContext)
         val handler = DisposeOnCompletion(handle)
         VisibilityUtils.invokeOnCompletion(coroutine, true, handler)
         return StateFactory.startUndispatchedIgnoringTimeout(coroutine, false, coroutine, block)
      }

      /**
       * Uses only the runtime class's simple name, so classes with the same simple name in
       * different packages get equal tags.
       */
      @JvmStatic
      fun tagFor(value: Any): ClassTag {
         return ClassTag(value.javaClass.simpleName)
      }

      /** Parses an unsigned decimal 32-bit value, returning null on malformed input or overflow. */
      @JvmStatic
      fun parseUIntOrNull(text: String): UIntValue? {
         10
         // Same scheme as parseULongOrNull on a 32-bit Int: empty input, and any leading sign
         // other than a '+' followed by more characters, give null.
         val length = text.length
         if (length != 0) {
            var result = 0
            val first = text[0]
            var i: Int
            if (first < '0') {
               i = 1
               if (length == 1 || first != '+') {
                  return null
               }
            } else {
               i = 0
            }
            var limit = 119304647
            while (i < length) {
               val digit = Character.digit(text[i].code, 10)
               if (digit < 0) {
                  return null
               }
               // XOR with Int.MIN_VALUE again maps unsigned order onto signed compareTo; the limit
               // may be raised once, as in the 64-bit parser.
               val flipped = result xor Int.MIN_VALUE
               if (flipped.compareTo(limit xor Int.MIN_VALUE) > 0) {
                  if (limit != 119304647 || flipped.compareTo(-1717986919) > 0) {
                     return null
                  }
                  limit = 429496729
               }
               val times = result * 10
               // The digit is added without masking since no widening is involved; a wrapped sum
               // shows up as result comparing below times.
               result = digit + times
               if ((result xor Int.MIN_VALUE).compareTo(times xor Int.MIN_VALUE) < 0) {
                  return null
               }
               i++
            }
            // Values above Int.MAX_VALUE are carried as negative Int bits inside UIntValue.
            return UIntValue(result)
         }
         return null
      }

      // The Java callers' names for the helpers above (added; they hand on).
      @JvmStatic
      fun changesCount(connection: SqlConnection): Int = countChanges(connection)

      @JvmStatic
      fun buildCacheKey(bytes: ByteArray): String = cacheId(bytes)

      @JvmStatic
      fun isCacheKey(value: String?): Boolean = isCacheId(value)

      @JvmStatic
      fun checkPositionIndexes(start: Int, end: Int, size: Int) = verifyPositionIndexes(start, end, size)

      /**
       * Stores or runs the action exactly as runWithPinCheck does, with the same argument order.
       */
      @JvmStatic
      fun runOrPrompt(action: Callback0, pendingAction: MutableStateBox, showVerifyPin: MutableStateBox, guardEnabled: StateBox) =
         runWithPinCheck(action, pendingAction, showVerifyPin, guardEnabled)
   }

   /**
    * Left to subclasses; nothing in the companion calls either abstract handler.
    */
   abstract fun handleEvent(event: EventPayload)

   abstract fun handleTarget(target: TargetPayload)
}
