/*
 * Runs one of 29 numbered bodies, or a default body, for each two-argument call, chosen by kind
 * and fed by the single captured value. Most bodies emit Compose UI through the Composer passed as
 * the first argument. Those with a changed flag first ask shouldExecute and otherwise call
 * skipToGroupEnd. Other bodies react to sets of snapshot changes under a lock and resume a waiter,
 * check that a flow emission comes from the expected coroutine, save a produced list, track
 * modifiers or offsets, or find delimiters. A thrown Throwable of any kind leaves unchanged
 * through rethrow, so checked exceptions also escape without being declared.
 */
package unnamed;

import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.syterio.app.AndroidPackage;
import com.syterio.app.MainActivity;
import com.syterio.app.PairQr;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

// Several two-argument lambda bodies merged into one class; "kind" selects the body.
public final class LambdaDispatcher implements Function2<Object, Object, Object> {

   /**
    * Values 0 to 28 select a numbered case; every other value, negative ones included, runs the
    * default body.
    */
   public final int kind;
   /**
    * The expected type depends on kind; a captured value of the wrong type fails with a
    * ClassCastException at the first cast of the chosen case.
    */
   public final Object captured;

   // The first argument only distinguishes this constructor and is not stored.
   public LambdaDispatcher(int overloadTag, int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   public LambdaDispatcher(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   // UploadCoroutine passes the captured value first.
   public LambdaDispatcher(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Every body runs inside this try so that checked exceptions, such as a URISyntaxException
      // from the URI parse in case 15, can pass through rethrow undeclared.
      try {
         switch(this.kind) {
         case 0:
            {
               b0 content = (b0)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               // The body runs only when composer.shouldExecute allows it. The second argument is false only
               // when the two low bits of changed equal 2; for example, changed 6 gives false.
               // Otherwise composer.skipToGroupEnd skips the content.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  content.a(0, composer);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 1:
            {
               b02 node = (b02)this.captured;
               float x = (Float)first;
               float y = (Float)second;
               // The launch through t71.B gets the node, the two coordinates and a fresh a1; this
               // case then answers Boolean.TRUE.
               t71.B(node.C0(), null, new a1(node, x, y, null), 3);
               return Boolean.TRUE;
            }

         case 2:
            {
               ip1 matcher = (ip1)this.captured;
               RectF rect = (RectF)first;
               RectF otherRect = (RectF)second;
               // Both rectangles are converted by zx0.C before comparing, so the comparison works
               // on ft1 values rather than on the RectF objects.
               ft1 bounds = zx0.C(rect);
               ft1 otherBounds = zx0.C(otherRect);
               boolean matches;
               // matcher.Q equal to 19 picks bounds.g(otherBounds); any other value tests
               // otherBounds.a against bounds.b() instead, so the roles of the two rectangles
               // differ between the branches.
               switch(matcher.Q) {
               case 19:
                  matches = bounds.g(otherBounds);
                  break;
               default:
                  matches = otherBounds.a(bounds.b());
               }

               return matches;
            }

         case 3:
            {
               Modifier modifier = (Modifier)this.captured;
               Composer composer = (Composer)first;
               // The changed flags come from RecomposeFlags.updateChangedFlags(1), not from the
               // second argument, which this case ignores.
               BoxKt.box(modifier, composer, RecomposeFlags.updateChangedFlags(1));
               return Unit.INSTANCE;
            }

         case 4:
            {
               pw content = (pw)this.captured;
               Composer composer = (Composer)first;
               content.a(RecomposeFlags.updateChangedFlags(1), composer);
               return Unit.INSTANCE;
            }

         case 5:
            {
               Composer composer = (Composer)this.captured;
               Modifier accumulated = (Modifier)first;
               Modifier element = (ModifierElement)second;
               // A ComposedModifier element is replaced by the modifier its factory produces before it is
               // combined with accumulated.
               if (element instanceof ComposedModifier) {
                  Function3 factory = ((ComposedModifier)element).factory;
                  uk2.i(3, factory);
                  // The factory gets ModifierCompanion.INSTANCE, the composer and 0, and its
                  // result goes through pu0.Q with the same composer before being used as element.
                  element = pu0.Q(composer, (Modifier)factory.invoke(ModifierCompanion.INSTANCE, composer, 0));
               }

               // Each call puts element after accumulated, so the composed replacement sits in the
               // same position the ComposedModifier held.
               return accumulated.then(element);
            }

         case 6:
            {
               au1 router = (au1)this.captured;
               // The three instanceof checks are independent, so an object that implements more
               // than one of these types is handled by each matching branch in this order.
               if (second instanceof ComposeNodeLifecycleCallback) {
                  ComposeNodeLifecycleCallback value = (ComposeNodeLifecycleCallback)second;
                  MutableScatterSet values = router.h;
                  // The set in router.h is created on first use and stored back, so later calls
                  // add to the same instance.
                  if (values == null) {
                     values = new MutableScatterSet();
                     router.h = values;
                  }

                  values.k(value);
                  router.f.b(value);
               }

               if (second instanceof RememberObserverHolder) {
                  router.e((RememberObserverHolder)second);
               }

               if (second instanceof RecomposeScope) {
                  ((RecomposeScope)second).c();
               }

               return Unit.INSTANCE;
            }

         case 7:
            {
               TextSelectionManager decoration = (TextSelectionManager)this.captured;
               Composer composer = (Composer)first;
               pu0.d(decoration, composer, RecomposeFlags.updateChangedFlags(1));
               return Unit.INSTANCE;
            }

         case 8:
            {
               td2 source = (td2)this.captured;
               Composer composer = (Composer)first;
               // startReplaceGroup and end(false) bracket a group. They must stay paired, or the composer's group
               // nesting breaks.
               composer.startReplaceGroup(666084174);
               // The text is read between the group start and end so the read happens inside that
               // group.
               String text = source.b;
               composer.end(false);
               return text;
            }

         case 9:
            {
               x40 content = (x40)this.captured;
               Composer composer = (Composer)first;
               content.a(RecomposeFlags.updateChangedFlags(1), composer);
               return Unit.INSTANCE;
            }

         case 10:
            {
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // Composing this content always fails with a NullPointerException.
                  throw null;
               }

               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

         case 11:
            {
               vr0 content = (vr0)this.captured;
               Composer composer = (Composer)first;
               content.a(RecomposeFlags.updateChangedFlags(1), composer);
               return Unit.INSTANCE;
            }

         case 12:
            {
               Function2 producer = (Function2)this.captured;
               SaverScope scope = (SaverScope)first;
               // The producer gets the scope and the raw second argument; the returned list is
               // then checked item by item.
               List items = (List)producer.invoke(scope, second);
               int size = items.size();

               for(int index = 0; index < size; ++index) {
                  Object item = items.get(index);
                  // Null items are skipped, and when scope.R is null no item is checked. For
                  // example, with items ["a", null] and a registry that rejects "a", the message
                  // is "item at index 0 can't be saved: a".
                  if (item != null) {
                     rx1 registry = scope.R;
                     if (registry != null && !registry.d(item)) {
                        String message = "item at index " + index + " can't be saved: " + item;
                        throw new IllegalArgumentException(message);
                     }
                  }
               }

               // An empty list yields null, and a non-empty one is copied into a new ArrayList, so
               // the result does not share its backing storage with the producer's list.
               return !items.isEmpty() ? new ArrayList<>(items) : null;
            }

         case 13:
            {
               fe2 sink = (fe2)this.captured;
               // Only the packed long of the Offset in the second argument reaches sink.e; the
               // first argument is ignored.
               sink.e(((Offset)second).packedValue);
               return Unit.INSTANCE;
            }

         case 14:
            {
               MainActivity activity = (MainActivity)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               // Composer.EMPTY marks a remembered slot that holds no value yet; each of the three
               // remembered slots below compares against it.
               EmptyMarker empty = Composer.EMPTY;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  MutableState state = Effects.collectAsState(activity.getUploadController().state, composer);
                  Boolean paired = ((SettingsState)state.getValue()).loaded;
                  // The non-short-circuit | makes both changed calls run on every composition, so
                  // each call records its key every time even when the first already reports a
                  // change.
                  boolean effectInvalid = composer.changed(state) | composer.changedInstance(activity);
                  // The effect stored in this slot is reused until state or activity changes. It
                  // is also created when the slot holds the Composer.EMPTY marker.
                  Object effect = composer.rememberedValue();
                  if (effectInvalid || effect == empty) {
                     effect = new PairingEffect(activity, state, null, 0);
                     composer.updateRememberedValue(effect);
                  }

                  // The effect block is keyed by the loaded flag, so the launched effect restarts
                  // whenever that flag changes.
                  Effects.launchedEffect(composer, paired, (Function2)effect);
                  Boolean pairedKey = ((SettingsState)state.getValue()).loaded;
                  Boolean pendingKey = ((SettingsState)state.getValue()).syncing;
                  List pendingUris = activity.getPendingUris();
                  boolean handlerInvalid = composer.changed(state) | composer.changedInstance(activity);
                  // Remembered slots are read positionally, so this second rememberedValue call
                  // gets the slot after the effect's, and the order of these reads must stay the
                  // same on every composition.
                  Object handler = composer.rememberedValue();
                  if (handlerInvalid || handler == empty) {
                     handler = new PairingEffect(activity, state, null, 1);
                     composer.updateRememberedValue(handler);
                  }

                  Function2 handlerBlock = (Function2)handler;
                  CompositionCoroutineContext context = composer.applyCoroutineContext;
                  // The third remembered slot is keyed by the loaded flag, the syncing flag and
                  // the pending URI list; a change in any of them makes a new LaunchedEffectImpl
                  // with the current coroutine context.
                  boolean keysChanged = composer.changed(pairedKey) | composer.changed(pendingKey) | composer.changed(pendingUris);
                  Object launched = composer.rememberedValue();
                  if (keysChanged || launched == empty) {
                     launched = new LaunchedEffectImpl(context, handlerBlock);
                     composer.updateRememberedValue(launched);
                  }

                  // The screen content is a ContentLambda over the activity and the collected
                  // state, wrapped under key 1061087683 and applied through AppTheme with flags 6.
                  AppTheme.apply(ComposableLambdas.composableLambda(1061087683, new ContentLambda(activity, state, 0), composer), composer, 6);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 15:
            {
               PairQr pairQr = (PairQr)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // The outer column spaces its children 10 units apart and aligns them to the
                  // start.
                  SpacedArrangement arrangement = new SpacedArrangement(10.0F, new m2(1));
                  ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                  HorizontalAlignment alignment = LayoutConstants.START;
                  ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 6);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifiers.materialize(composer, modifier);
                  NodeFactory factory = NodeFactories.LAYOUT_NODE;
                  // A node is created only while the composer is inserting; on recomposition the
                  // existing node is reused, and the same setters then refresh it.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  // The measure policy, composition locals and key hash are set before
                  // updateCompositeKeyHash, and the modifier is set after it; the inner box
                  // repeats the same order.
                  NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                  Updaters.set(setPolicy, composer, columnPolicy);
                  NodeSetter setLocals = LayoutConstants.SET_COMPOSITION_LOCALS;
                  Updaters.set(setLocals, composer, locals);
                  NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                  Updaters.set(setKeyHash, composer, keyHash);
                  Updaters.updateCompositeKeyHash(composer);
                  NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                  Updaters.set(setModifier, composer, columnModifier);
                  PairingSteps.indicator(1, false, null, composer, 6, 6);
                  // The card fills the full width, is clipped to a 14-unit rounded shape, gets the
                  // card background and then 12 units of padding, applied in that order.
                  Modifier boxModifier = Modifiers.padding(Modifiers.background(Modifiers.clip(SizeKt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(14.0F)), AppColors.CARD, Shapes.RECTANGLE), 12.0F);
                  ColumnMeasurePolicy boxPolicy = ColumnKt.columnMeasurePolicy(LayoutConstants.TOP, alignment, composer, 0);
                  int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                  Modifier boxMaterialized = ComposedModifiers.materialize(composer, boxModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  Updaters.set(setPolicy, composer, boxPolicy);
                  Updaters.set(setLocals, composer, boxLocals);
                  Updaters.set(setKeyHash, composer, boxKeyHash);
                  Updaters.updateCompositeKeyHash(composer);
                  Updaters.set(setModifier, composer, boxMaterialized);
                  // The desktop name is shown in titleMedium, and the route line below it in
                  // bodySmall with the secondary color.
                  String desktopName = pairQr.desktopName;
                  String relay = pairQr.relay;
                  String tlsFingerprint = pairQr.tlsFingerprint;
                  ProvidableCompositionLocal typography = LocalTypography.Current;
                  Buttons.text(desktopName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typography)).titleMedium, composer, 0, 0, 131070);
                  // A non-null TLS fingerprint marks a local network pairing and picks the LAN
                  // prefix; a null one picks the public relay prefix.
                  String prefix = tlsFingerprint != null ? "局域网 · " : "公网中转 · ";
                  // When the relay string parses but has no authority, the raw relay text is used
                  // as the host; a relay that does not parse as a URI throws, and the exception
                  // leaves through rethrow.
                  String authority = new URI(relay).getAuthority();
                  String host = authority != null ? authority : relay;
                  String route = new StringBuilder(prefix).append(host).toString();
                  long secondaryColor = AppColors.SECONDARY_TEXT;
                  Buttons.text(route, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typography)).bodySmall, composer, 0, 0, 131066);
                  // This end(true) closes the inner card node, so the hint that follows belongs to
                  // the outer column.
                  composer.end(true);
                  // The hint also depends on the fingerprint: the LAN text warns that the current
                  // pairing will be replaced, and the relay text asks the user to confirm that it
                  // is their own computer; both then tell the user to compare four groups of
                  // characters.
                  String hint = tlsFingerprint != null
                          ? "局域网连接会替换当前配对。下一步核对两边的四组字符，再在电脑上点确认。"
                          : "确认这是你自己的电脑。下一步核对两边的四组字符，再在电脑上点确认。";
                  Buttons.text(hint, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typography)).bodyMedium, composer, 0, 0, 131066);
                  // This second end(true) closes the outer column node opened at the top of the
                  // branch.
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 16:
            {
               State text = (State)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // The text area is limited to a height of at most 400 units and scrolls
                  // vertically with a remembered scroll state, so long text stays inside that
                  // height.
                  Buttons.text((String)text.getValue(), Modifiers.verticalScroll(SizeKt.heightIn(ModifierCompanion.INSTANCE, 0.0F, 400.0F, 1), ScrollState.rememberScrollState(composer), true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(LocalTypography.Current)).bodySmall, composer, 0, 0, 131068);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 17:
            {
               zs1 holder = (zs1)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  Buttons.text(holder.Q, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 18:
            {
               AndroidPackage update = (AndroidPackage)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  String label;
                  // A non-null package shows the new-version label; a null one shows the
                  // check-for-updates label.
                  if (update != null) {
                     label = "发现新版本";
                  } else {
                     label = "检查更新";
                  }

                  Buttons.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 19:
            {
               String text = (String)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  Buttons.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 20:
            {
               ic2 holder = (ic2)this.captured;
               Composer composer = (Composer)first;
               int changed = (Integer)second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  Buttons.text(holder.Q, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }

         case 21:
            {
               gb1 registry = (gb1)this.captured;
               Set changes = (Set)first;
               Ref.ObjectRef pendingRef = new Ref.ObjectRef();
               // The scan of registry.b and the resumption of the collected waiters both run while
               // holding registry.a.
               synchronized(registry.a) {
                  fc1 map = registry.b;
                  // The visitor gets the change set, the registry and pendingRef, and it may fill
                  // pendingRef.element with a list of waiters to resume.
                  ua visitor = new ua(changes, registry, pendingRef, 12);
                  uk2.i(1, visitor);
                  Object[] keys = map.b;
                  long[] metadata = map.a;
                  // lastGroup is the index of the final metadata group; for example, a metadata
                  // array of length 3 gives lastGroup 1, so groups 0 and 1 are scanned.
                  int lastGroup = metadata.length - 2;
                  // Visits every occupied slot, eight metadata bytes per group.
                  if (lastGroup >= 0) {
                     int group = 0;
                     while(true) {
                        long word = metadata[group];
                        // A group that passes this mask test holds no occupied slot and is skipped
                        // whole.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // For every group before lastGroup the shifted difference is 0 and 8
                           // slots are checked; at group == lastGroup, ~0 >>> 31 is 1, so 7 slots
                           // are checked and the loop then stops.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for(int slot = 0; slot < slots; ++slot) {
                              // A byte below 128, with its high bit clear, marks an occupied slot;
                              // word >>= 8 then moves to the next slot's byte.
                              if ((word & 0xffL) < 128L) {
                                 // The key index is group times 8 plus slot; for example, group 1
                                 // and slot 2 give index 10.
                                 visitor.j(keys[(group << 3) + slot]);
                              }

                              word >>= 8;
                           }

                           if (slots != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }

                  // pendingRef.element stays null when the visitor collected nothing, and then no
                  // waiter is resumed.
                  List resumers = (List)pendingRef.element;
                  if (resumers != null) {
                     int size = resumers.size();
                     for(int index = 0; index < size; ++index) {
                        ((u22)resumers.get(index)).b(Unit.INSTANCE);
                     }
                  }
               }

               return Unit.INSTANCE;
            }

         case 22:
            {
               no1 content = (no1)this.captured;
               Composer composer = (Composer)first;
               content.a(RecomposeFlags.updateChangedFlags(1), composer);
               return Unit.INSTANCE;
            }

         case 23:
            {
               xs1 owner = (xs1)this.captured;
               Set changes = (Set)first;
               // The continuation is only chosen inside the lock; it is resumed after the lock is
               // released.
               Object continuation = null;
               synchronized(owner.c) {
                  // Changes are queued only when the state compares at or after RecomposerState.Idle.
                  if (((RecomposerState)owner.u.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                     // Accepted changes are added to owner.h, the set of changes waiting to be
                     // applied.
                     MutableScatterSet pending = owner.h;
                     // A ScatterSetWrapper is read through its backing MutableScatterSet slots instead of its iterator.
                     if (changes instanceof ScatterSetWrapper) {
                        MutableScatterSet set = ((ScatterSetWrapper)changes).set;
                        Object[] elements = set.b;
                        long[] metadata = set.a;
                        int lastGroup = metadata.length - 2;
                        // Visits every occupied slot, eight metadata bytes per group.
                        if (lastGroup >= 0) {
                           int group = 0;
                           while(true) {
                              long word = metadata[group];
                              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                 int slots = 8 - (~(group - lastGroup) >>> 31);
                                 for(int slot = 0; slot < slots; ++slot) {
                                    if ((word & 0xffL) < 128L) {
                                       Object element = elements[(group << 3) + slot];
                                       // An h82 element is added only when its e(1) returns true;
                                       // every other element is added without a check.
                                       if (!(element instanceof h82) || ((h82)element).e(1)) {
                                          pending.a(element);
                                       }
                                    }

                                    word >>= 8;
                                 }

                                 if (slots != 8) {
                                    break;
                                 }
                              }

                              if (group == lastGroup) {
                                 break;
                              }

                              ++group;
                           }
                        }
                     } else {
                        // Other sets are iterated normally, with the same h82 filter as the slot
                        // scan above.
                        for(Object element : changes) {
                           if (element instanceof h82 && !((h82)element).e(1)) {
                              continue;
                           }

                           pending.a(element);
                        }
                     }

                     // owner.y() is called after the changes are queued and may return null, in
                     // which case nothing is resumed.
                     continuation = owner.y();
                  }
               }

               // When the state is below Idle, continuation stays null, the changes are dropped
               // and no continuation is resumed.
               if (continuation != null) {
                  ((oq)continuation).h(Unit.INSTANCE);
               }

               return Unit.INSTANCE;
            }

         case 24:
            {
               SafeCollector collector = (SafeCollector)this.captured;
               int count = (Integer)first;
               CoroutineContext.Element element = (CoroutineContext.Element)second;
               CoroutineContext.Key key = element.getKey();
               // expected is the element that the collector's own context holds under the same
               // key, and it may be null.
               CoroutineContext.Element expected = collector.collectContext.get(key);
               // For the element under key Job.Key, walks up from the emitting job through ScopeCoroutine
               // parents. The walk stops at the expected job or at the first job that is not an
               // ScopeCoroutine. A chain that runs out leaves emitter null.
               if (key == Job.Key) {
                  Job expectedJob = (Job)expected;
                  Job job = (Job)element;
                  Object emitter = null;
                  while(job != null) {
                     if (job == expectedJob || !(job instanceof ScopeCoroutine)) {
                        emitter = job;
                        break;
                     }

                     ScopeCoroutine scopedJob = (ScopeCoroutine)job;
                     is parentHandle = (is)he.a.getObjectVolatile(scopedJob, qv0.Q);
                     // A null parent handle ends the walk with emitter still null, which only
                     // matches when expectedJob is also null.
                     if (parentHandle != null) {
                        job = parentHandle.getParent();
                        continue;
                     }

                     job = null;
                  }

                  // The emitting job must resolve to the collector's own job; any other coroutine
                  // makes the emission fail.
                  if (emitter != expectedJob) {
                     throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                  }

                  // For the Job key the count grows only when the collector's context has a job,
                  // so a context without one leaves the count unchanged.
                  if (expectedJob != null) {
                     ++count;
                  }
               } else if (element != expected) {
                  // Integer.MIN_VALUE marks any element that differs from the collector's context;
                  // an equal element adds one to the count instead.
                  count = Integer.MIN_VALUE;
               } else {
                  ++count;
               }

               return count;
            }

         case 25:
            {
               Ref.LongRef holder = (Ref.LongRef)this.captured;
               bo1 scope = (bo1)first;
               Offset value = (Offset)second;
               // scope.a() runs before the packed offset is stored into the captured LongRef,
               // which holds only the most recent value.
               scope.a();
               holder.element = value.packedValue;
               return Unit.INSTANCE;
            }

         case 26:
            {
               v42 observer = (v42)this.captured;
               Set changes = (Set)first;
               u22 resumer = null;
               synchronized(observer.a) {
                  MutableScatterSet observed = observer.d;
                  // With no observed scatter set, the decision falls to yt.k0 over the changes and
                  // observer.b.
                  if (observed == null) {
                     if (yt.k0((Iterable)changes, observer.b)) {
                        resumer = observer.f;
                     }
                  } else {
                     Object[] elements = observed.b;
                     long[] metadata = observed.a;
                     int lastGroup = metadata.length - 2;
                     // Looks for any observed element among the changes.
                     if (lastGroup >= 0) {
                        int group = 0;
                        scan:
                        while(true) {
                           long word = metadata[group];
                           if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                              int slots = 8 - (~(group - lastGroup) >>> 31);
                              for(int slot = 0; slot < slots; ++slot) {
                                 // The scan stops at the first occupied slot whose element is in
                                 // changes, and the labeled break leaves both loops at once.
                                 if ((word & 0xffL) < 128L && changes.contains(elements[(group << 3) + slot])) {
                                    resumer = observer.f;
                                    break scan;
                                 }

                                 word >>= 8;
                              }

                              if (slots != 8) {
                                 break;
                              }
                           }

                           if (group == lastGroup) {
                              break;
                           }

                           ++group;
                        }
                     }
                  }
               }

               // The waiter in observer.f is resumed outside the lock, and only when a match was
               // found.
               if (resumer != null) {
                  resumer.b(Unit.INSTANCE);
               }

               return Unit.INSTANCE;
            }

         case 27:
            {
               SnapshotStateObserver observer = (SnapshotStateObserver)this.captured;
               Set changes = (Set)first;
               AtomicReference pending = observer.b;

               retry:
               while(true) {
                  // pending holds null, a single Set of changes, or a List of such sets; each
                  // branch builds the next value from whichever it finds.
                  Object current = pending.get();
                  Collection updated;
                  if (current == null) {
                     updated = changes;
                  } else if (current instanceof Set) {
                     // A stored Set and the new changes are combined as a set of the two sets, not
                     // merged element by element.
                     updated = SetsKt.setOf(new Set[]{(Set)current, changes});
                  } else {
                     if (!(current instanceof List)) {
                        // Any other stored type is reported as an unexpected notification, and the
                        // call returns null without changing pending.
                        yw.b("Unexpected notification");
                        m2.f();
                        return null;
                     }

                     updated = yt.w0((Collection)current, kotlin.collections.CollectionsKt.listOf(changes));
                  }

                  // A failed compareAndSet is retried at once while pending still holds current;
                  // when another thread has stored a new value, the whole merge restarts from the
                  // fresh value.
                  while(!pending.compareAndSet(current, updated)) {
                     if (pending.get() != current) {
                        continue retry;
                     }
                  }

                  // Only when observer.b() returns true is an mx1 task handed to observer.a.j,
                  // after the new changes are already stored.
                  if (observer.b()) {
                     observer.a.j(new mx1(8, observer));
                  }

                  return Unit.INSTANCE;
               }
            }

         case 28:
            {
               char[] delimiters = (char[])this.captured;
               CharSequence text = (CharSequence)first;
               int startIndex = (Integer)second;
               // The search is case-sensitive and begins at startIndex.
               int found = StringsKt.indexOfAny(text, delimiters, startIndex, false);
               // A negative result from StringsKt.indexOfAny yields null.
               if (found >= 0) {
                  // The pair holds the match index and the length 1 of one delimiter character;
                  // for example, text "a,b" with delimiter ',' from index 0 gives (1, 1).
                  return new Pair(found, 1);
               }

               return null;
            }

         default:
            {
               // Every kind outside 0 to 28 reaches this body, so any such kind expects a
               // TextClassification as the captured value.
               TextClassification classification = (TextClassification)this.captured;
               Composer composer = (Composer)first;
               // Same pairing: the group opened by startReplaceGroup is closed by end(false) before returning.
               composer.startReplaceGroup(950061013);
               // String.valueOf turns a null label into the text "null" rather than failing.
               String label = String.valueOf(classification.getLabel());
               composer.end(false);
               return label;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally; its RuntimeException return type only lets this line be
         // written as a throw statement.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so thrown is rethrown as the same object, checked
      // exceptions included.
      throw (T)thrown;
   }
}
