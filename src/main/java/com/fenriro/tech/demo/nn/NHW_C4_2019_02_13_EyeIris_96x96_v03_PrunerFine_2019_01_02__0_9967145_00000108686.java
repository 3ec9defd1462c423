/*
 * Builds a fixed encoder-decoder network that maps a 1x4x96x96 tensor to a 1x4x96x96 tensor. Every
 * intermediate tensor sits at its own offset inside one shared 700416-element region. The
 * constructor declares all tensors, then registers the whole layer chain twice through processNN,
 * once for each input and mask pair. Both passes reuse the same intermediate tensors. processNN
 * wires convolution, pooling and unpooling steps so that each step reads a tensor written by a
 * step set up before it. Skip connections need no copy step, because each concatenation tensor's
 * range is split between the two tensors that form it.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import b.UnpoolingParams;

import c.UnpoolingLayer;

import d.NamedLayer;
import d.Tensor;

import f.ConvLayer;
import f.InputBuilder;
import f.OutputBuilder;
import f.PoolLayer;
import f.TensorBuilder;

import g.BaseNetwork;

import h.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own: everything built here is passed to the inherited nn during
 * construction, so the network is fully wired once the constructor returns.
 */
@Keep
public class NHW_C4_2019_02_13_EyeIris_96x96_v03_PrunerFine_2019_01_02__0_9967145_00000108686 extends BaseNetwork {

    /**
     * Returns 1, the same value passed with each mask tensor when the outputs are registered; both
     * mask tensors are built with a single channel.
     */
    public int getMaskChannel() {
        return 1;
    }

    /**
     * 96 here and in getInputSizeY matches the last two dimensions of both input tensors and both
     * mask tensors.
     */
    public int getInputSizeX() {
        return 96;
    }

    public int getInputSizeY() {
        return 96;
    }

    /**
     * The version string goes straight to the superclass; every other value used below is a
     * constant shape, offset or file name.
     */
    public NHW_C4_2019_02_13_EyeIris_96x96_v03_PrunerFine_2019_01_02__0_9967145_00000108686(String version) {
        super(version);

        TensorBuilder builder;

        // Unlike the intermediates, the two input tensors and two mask tensors get no offset in
        // the shared region.
        builder = nn.m();
        builder.c(1, 4, 96, 96);
        Tensor operation_Iris__input = builder.a();

        builder = nn.m();
        builder.c(1, 1, 96, 96);
        Tensor mask = builder.a();

        builder = nn.m();
        builder.c(1, 4, 96, 96);
        Tensor operation_Iris__input_1 = builder.a();

        builder = nn.m();
        builder.c(1, 1, 96, 96);
        Tensor mask_1 = builder.a();

        // shared memory from which the intermediate tensors below are carved
        builder = nn.m();
        // 700416 elements covers the highest range used below, since the out_convolution output
        // ends at 626688 + 36864 = 663552.
        builder.b(700416);
        Tensor pool_temp = builder.a();

        builder = nn.m();
        builder.c(1, 8, 48, 48);
        // For every placed tensor the last argument equals the element count of its shape, here
        // 1*8*48*48 = 18432. The ranges follow each other without overlap: 156672 + 18432 = 175104
        // is where concat_0 starts. A shape change must update the count and shift every later
        // offset.
        builder.e(pool_temp, 156672, 18432);
        Tensor Iris__pool_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 12, 24, 24);
        builder.e(pool_temp, 221184, 6912);
        Tensor Iris__pool_1_output = builder.a();

        builder = nn.m();
        builder.c(1, 32, 24, 24);
        builder.e(pool_temp, 228096, 18432);
        Tensor Iris__encoder_conv_2_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 64, 12, 12);
        builder.e(pool_temp, 281088, 9216);
        Tensor Iris__mid_conv_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 64, 12, 12);
        builder.e(pool_temp, 290304, 9216);
        Tensor Iris__mid_conv_1_output = builder.a();

        builder = nn.m();
        builder.c(1, 32, 12, 12);
        builder.e(pool_temp, 299520, 4608);
        Tensor Iris__decoder_conv_2_0_output = builder.a();

        // concatenation: decoder_conv_2_1 output at channel 0, pool_2 output at channel 32
        builder = nn.m();
        // The two parts take consecutive halves of this range. Elements 271872 to 276480 hold the
        // 32 decoder channels and 276480 to 281088 the 32 pooled channels, which matches
        // channel-major storage of a 64x12x12 tensor with batch 1.
        builder.c(1, 64, 12, 12);
        builder.e(pool_temp, 271872, 9216);
        Tensor Iris__concat_2 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 12, 12);
        builder.e(pool_temp, 271872, 4608);
        builder.d(Iris__concat_2, 0);
        Tensor Iris__decoder_conv_2_1_output = builder.a();

        builder = nn.m();
        builder.c(1, 32, 12, 12);
        builder.e(pool_temp, 276480, 4608);
        builder.d(Iris__concat_2, 32);
        Tensor Iris__pool_2_output = builder.a();

        builder = nn.m();
        builder.c(1, 64, 24, 24);
        builder.e(pool_temp, 304128, 36864);
        Tensor Iris__upsampling_2_output = builder.a();

        // concatenation: decoder_conv_1_0 output at channel 0, encoder_conv_2_1 output at channel 12
        builder = nn.m();
        // 44 channels = 12 from decoder_conv_1_0 plus 32 from encoder_conv_2_1, so the second part
        // starts 12*24*24 = 6912 elements in, at 253440. encoder_conv_2_1 is written early in the
        // encoder, so its range must stay untouched until upsampling_1 reads this tensor.
        builder.c(1, 44, 24, 24);
        builder.e(pool_temp, 246528, 25344);
        Tensor Iris__concat_1 = builder.a();

        builder = nn.m();
        builder.c(1, 12, 24, 24);
        builder.e(pool_temp, 246528, 6912);
        builder.d(Iris__concat_1, 0);
        Tensor Iris__decoder_conv_1_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 32, 24, 24);
        builder.e(pool_temp, 253440, 18432);
        builder.d(Iris__concat_1, 12);
        Tensor Iris__encoder_conv_2_1_output = builder.a();

        builder = nn.m();
        builder.c(1, 44, 48, 48);
        builder.e(pool_temp, 340992, 101376);
        Tensor Iris__upsampling_1_output = builder.a();

        // concatenation: decoder_conv_0_0 output at channel 0, encoder_conv_1_0 output at channel 8
        builder = nn.m();
        // 20 channels = 8 + 12, so the encoder_conv_1_0 part starts at 175104 + 8*48*48 = 193536.
        builder.c(1, 20, 48, 48);
        builder.e(pool_temp, 175104, 46080);
        Tensor Iris__concat_0 = builder.a();

        builder = nn.m();
        builder.c(1, 8, 48, 48);
        builder.e(pool_temp, 175104, 18432);
        builder.d(Iris__concat_0, 0);
        Tensor Iris__decoder_conv_0_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 12, 48, 48);
        builder.e(pool_temp, 193536, 27648);
        builder.d(Iris__concat_0, 8);
        Tensor Iris__encoder_conv_1_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 20, 96, 96);
        builder.e(pool_temp, 442368, 184320);
        Tensor Iris__upsampling_0_output = builder.a();

        // concatenation: last_conv_0 output at channel 0, encoder_conv_0_0 output at channel 4
        builder = nn.m();
        // 12 channels = 4 + 8. encoder_conv_0_0 is the first convolution's output and sits inside
        // this tensor at 46080 + 36864 = 82944. It therefore stays in place through the whole
        // network until the final convolution reads this concatenation.
        builder.c(1, 12, 96, 96);
        builder.e(pool_temp, 46080, 110592);
        Tensor Iris__concat_last = builder.a();

        builder = nn.m();
        builder.c(1, 4, 96, 96);
        builder.e(pool_temp, 46080, 36864);
        builder.d(Iris__concat_last, 0);
        Tensor Iris__last_conv_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 8, 96, 96);
        builder.e(pool_temp, 82944, 73728);
        builder.d(Iris__concat_last, 4);
        Tensor Iris__encoder_conv_0_0_output = builder.a();

        builder = nn.m();
        builder.c(1, 4, 96, 96);
        // Placed right after upsampling_0's range (442368 + 184320 = 626688); this is the tensor
        // both output registrations read.
        builder.e(pool_temp, 626688, 36864);
        Tensor Iris__out_convolution_output = builder.a();

        // Registers the first input with the first mask, passing 0 where the second registration
        // passes 1; both use the same file name string.
        InputBuilder b = nn.j();
        b.e(mask);
        b.b(operation_Iris__input);
        b.a(0);
        b.c("operation_Iris__input.float32");
        b.d();
        // Runs between the input and output registration, linking operation_Iris__input to
        // Iris__out_convolution_output through every layer.
        processNN(operation_Iris__input, Iris__pool_0_output, Iris__pool_1_output, Iris__encoder_conv_2_0_output, Iris__mid_conv_0_output, Iris__mid_conv_1_output, Iris__decoder_conv_2_0_output, Iris__concat_2, Iris__decoder_conv_2_1_output, Iris__pool_2_output, Iris__upsampling_2_output, Iris__concat_1, Iris__decoder_conv_1_0_output, Iris__encoder_conv_2_1_output, Iris__upsampling_1_output, Iris__concat_0, Iris__decoder_conv_0_0_output, Iris__encoder_conv_1_0_output, Iris__upsampling_0_output, Iris__concat_last, Iris__last_conv_0_output, Iris__encoder_conv_0_0_output, Iris__out_convolution_output);
        OutputBuilder outB = nn.l();
        outB.b(Iris__out_convolution_output);
        outB.c(mask, 1);
        outB.a(0);
        outB.d("operation_Iris__output.float32");
        outB.e();

        // The second pass has its own input and mask tensors but the same intermediate and output
        // tensors, so both passes write one set of ranges in the shared region.
        InputBuilder b1 = nn.j();
        b1.e(mask_1);
        b1.b(operation_Iris__input_1);
        b1.a(1);
        b1.c("operation_Iris__input.float32");
        b1.d();
        processNN(operation_Iris__input_1, Iris__pool_0_output, Iris__pool_1_output, Iris__encoder_conv_2_0_output, Iris__mid_conv_0_output, Iris__mid_conv_1_output, Iris__decoder_conv_2_0_output, Iris__concat_2, Iris__decoder_conv_2_1_output, Iris__pool_2_output, Iris__upsampling_2_output, Iris__concat_1, Iris__decoder_conv_1_0_output, Iris__encoder_conv_2_1_output, Iris__upsampling_1_output, Iris__concat_0, Iris__decoder_conv_0_0_output, Iris__encoder_conv_1_0_output, Iris__upsampling_0_output, Iris__concat_last, Iris__last_conv_0_output, Iris__encoder_conv_0_0_output, Iris__out_convolution_output);
        OutputBuilder outB1 = nn.l();
        outB1.b(Iris__out_convolution_output);
        outB1.c(mask_1, 1);
        outB1.a(1);
        outB1.d("operation_Iris__output.float32");
        outB1.e();
    }

    /**
     * Layer order follows data flow. Three encoder levels of convolution and pooling come first,
     * then two middle convolutions. Three decoder levels each unpool a concatenation and convolve
     * it, and a final convolution runs over concat_last. The constructor calls this once per
     * input, so any change here affects both passes.
     */
    private void processNN(Tensor operation_Iris__input, Tensor Iris__pool_0_output, Tensor Iris__pool_1_output, Tensor Iris__encoder_conv_2_0_output, Tensor Iris__mid_conv_0_output, Tensor Iris__mid_conv_1_output, Tensor Iris__decoder_conv_2_0_output, Tensor Iris__concat_2, Tensor Iris__decoder_conv_2_1_output, Tensor Iris__pool_2_output, Tensor Iris__upsampling_2_output, Tensor Iris__concat_1, Tensor Iris__decoder_conv_1_0_output, Tensor Iris__encoder_conv_2_1_output, Tensor Iris__upsampling_1_output, Tensor Iris__concat_0, Tensor Iris__decoder_conv_0_0_output, Tensor Iris__encoder_conv_1_0_output, Tensor Iris__upsampling_0_output, Tensor Iris__concat_last, Tensor Iris__last_conv_0_output, Tensor Iris__encoder_conv_0_0_output, Tensor Iris__out_convolution_output) {

        ConvLayer l;
        // The 3 and 3 match a factor of 9 in the counts below: p equals input channels times r
        // times 9, here 4*8*9 = 288.
        l = nn.h();
        l.d = operation_Iris__input;
        l.c.add(Iris__encoder_conv_0_0_output);
        l.i = 3;
        l.j = 3;
        l.c(1, 1, 1, 1);
        l.k = 1;
        l.l = 1;
        l.u = 1;
        l.o = 0;
        // Across the convolutions q = o + p and the next layer's o = q + r, so these values form
        // back-to-back ranges. Here 0 + 288 = 288, and the next convolution starts at 288 + 8 =
        // 296. Changing one layer's channel count shifts every later o and q.
        l.p = 288;
        l.q = 288;
        l.r = 8;
        l.v = "operation_Iris__encoder_conv_0_0_M_M.float32";
        l.f();

        // Pooling halves each spatial size, so the 8x96x96 encoder output becomes the 8x48x48
        // pool_0 output.
        PoolLayer l1;
        l1 = new PoolLayer(nn);
        l1.c = Iris__encoder_conv_0_0_output;
        l1.b_4.add(Iris__pool_0_output);
        l1.e = 2;
        l1.f = 2;
        l1.c(0, 0, 0, 0);
        l1.k = 2;
        l1.l = 2;
        l1.d = "operation_Iris__pool_0.float32";
        l1.f();

        // Takes 8 channels from pool_0 and writes 12, so p = 8*12*9 = 864 and q = 296 + 864 =
        // 1160.
        ConvLayer l2;
        l2 = nn.h();
        l2.d = Iris__pool_0_output;
        l2.c.add(Iris__encoder_conv_1_0_output);
        l2.i = 3;
        l2.j = 3;
        l2.c(1, 1, 1, 1);
        l2.k = 1;
        l2.l = 1;
        l2.u = 1;
        l2.o = 296;
        l2.p = 864;
        l2.q = 1160;
        l2.r = 12;
        l2.v = "operation_Iris__encoder_conv_1_0_M_M.float32";
        l2.f();

        PoolLayer l3;
        l3 = new PoolLayer(nn);
        l3.c = Iris__encoder_conv_1_0_output;
        l3.b_4.add(Iris__pool_1_output);
        l3.e = 2;
        l3.f = 2;
        l3.c(0, 0, 0, 0);
        l3.k = 2;
        l3.l = 2;
        l3.d = "operation_Iris__pool_1.float32";
        l3.f();

        // Goes from 12 to 32 channels at 24x24: o = 1160 + 12 = 1172 and p = 12*32*9 = 3456.
        ConvLayer l4;
        l4 = nn.h();
        l4.d = Iris__pool_1_output;
        l4.c.add(Iris__encoder_conv_2_0_output);
        l4.i = 3;
        l4.j = 3;
        l4.c(1, 1, 1, 1);
        l4.k = 1;
        l4.l = 1;
        l4.u = 1;
        l4.o = 1172;
        l4.p = 3456;
        l4.q = 4628;
        l4.r = 32;
        l4.v = "operation_Iris__encoder_conv_2_0_M_M.float32";
        l4.f();

        // Keeps 32 channels at 24x24 and writes encoder_conv_2_1, which is both the next pool's
        // input and the second part of concat_1.
        ConvLayer l5;
        l5 = nn.h();
        l5.d = Iris__encoder_conv_2_0_output;
        l5.c.add(Iris__encoder_conv_2_1_output);
        l5.i = 3;
        l5.j = 3;
        l5.c(1, 1, 1, 1);
        l5.k = 1;
        l5.l = 1;
        l5.u = 1;
        l5.o = 4660;
        l5.p = 9216;
        l5.q = 13876;
        l5.r = 32;
        l5.v = "operation_Iris__encoder_conv_2_1_M_M.float32";
        l5.f();

        // Its output is the second half of concat_2, so the pooled result feeds both mid_conv_0
        // and the first unpooling.
        PoolLayer l6;
        l6 = new PoolLayer(nn);
        l6.c = Iris__encoder_conv_2_1_output;
        l6.b_4.add(Iris__pool_2_output);
        l6.e = 2;
        l6.f = 2;
        l6.c(0, 0, 0, 0);
        l6.k = 2;
        l6.l = 2;
        l6.d = "operation_Iris__pool_2.float32";
        l6.f();

        // The deepest level runs at 12x12 and goes from 32 to 64 channels, giving p = 32*64*9 =
        // 18432.
        ConvLayer l7;
        l7 = nn.h();
        l7.d = Iris__pool_2_output;
        l7.c.add(Iris__mid_conv_0_output);
        l7.i = 3;
        l7.j = 3;
        l7.c(1, 1, 1, 1);
        l7.k = 1;
        l7.l = 1;
        l7.u = 1;
        l7.o = 13908;
        l7.p = 18432;
        l7.q = 32340;
        l7.r = 64;
        l7.v = "operation_Iris__mid_conv_0_M_M.float32";
        l7.f();

        ConvLayer l8;
        l8 = nn.h();
        l8.d = Iris__mid_conv_0_output;
        l8.c.add(Iris__mid_conv_1_output);
        l8.i = 3;
        l8.j = 3;
        l8.c(1, 1, 1, 1);
        l8.k = 1;
        l8.l = 1;
        l8.u = 1;
        l8.o = 32404;
        l8.p = 36864;
        l8.q = 69268;
        l8.r = 64;
        l8.v = "operation_Iris__mid_conv_1_M_M.float32";
        l8.f();

        // Takes 64 back to 32 channels; together with the next convolution this fills the first
        // half of concat_2.
        ConvLayer l9;
        l9 = nn.h();
        l9.d = Iris__mid_conv_1_output;
        l9.c.add(Iris__decoder_conv_2_0_output);
        l9.i = 3;
        l9.j = 3;
        l9.c(1, 1, 1, 1);
        l9.k = 1;
        l9.l = 1;
        l9.u = 1;
        l9.o = 69332;
        l9.p = 18432;
        l9.q = 87764;
        l9.r = 32;
        l9.v = "operation_Iris__decoder_conv_2_0_M_M.float32";
        l9.f();

        // Its output tensor is the first part of concat_2, so after this step concat_2 holds 32
        // decoder plus 32 pooled channels with no copy.
        ConvLayer l10;
        l10 = nn.h();
        l10.d = Iris__decoder_conv_2_0_output;
        l10.c.add(Iris__decoder_conv_2_1_output);
        l10.i = 3;
        l10.j = 3;
        l10.c(1, 1, 1, 1);
        l10.k = 1;
        l10.l = 1;
        l10.u = 1;
        l10.o = 87796;
        l10.p = 9216;
        l10.q = 97012;
        l10.r = 32;
        l10.v = "operation_Iris__decoder_conv_2_1_M_M.float32";
        l10.f();

        // x2 unpooling of the concatenated tensor
        List<Tensor> outputs = new ArrayList<>();
        // Turns the 64x12x12 concat_2 into the 64x24x24 upsampling_2 output, matching the 2, 2
        // arguments below.
        outputs.add(Iris__upsampling_2_output);
        UnpoolingParams.Builder u = new UnpoolingParams.Builder();
        u.c(Iris__concat_2);
        u.a.addAll(outputs);
        u.b(2, 2);
        UnpoolingParams params = new UnpoolingParams(u);
        Log.d("create UnPooling START");
        UnpoolingLayer unpooling = new UnpoolingLayer(nn.a, nn.b, params);
        Log.d("create UnPooling END");
        nn.d.add(new NamedLayer(2, unpooling, "operation_Iris__upsampling_2.float32"));

        // Reads all 64 upsampled channels and writes 12, so p = 64*12*9 = 6912; its output is the
        // first part of concat_1.
        ConvLayer l11;
        l11 = nn.h();
        l11.d = Iris__upsampling_2_output;
        l11.c.add(Iris__decoder_conv_1_0_output);
        l11.i = 3;
        l11.j = 3;
        l11.c(1, 1, 1, 1);
        l11.k = 1;
        l11.l = 1;
        l11.u = 1;
        l11.o = 97044;
        l11.p = 6912;
        l11.q = 103956;
        l11.r = 12;
        l11.v = "operation_Iris__decoder_conv_1_0_M_M.float32";
        l11.f();

        // Doubles concat_1's 44x24x24 into the 44x48x48 upsampling_1 output.
        List<Tensor> outputs1 = new ArrayList<>();
        outputs1.add(Iris__upsampling_1_output);
        UnpoolingParams.Builder u1 = new UnpoolingParams.Builder();
        u1.c(Iris__concat_1);
        u1.a.addAll(outputs1);
        u1.b(2, 2);
        UnpoolingParams params1 = new UnpoolingParams(u1);
        Log.d("create UnPooling START");
        UnpoolingLayer unpooling1 = new UnpoolingLayer(nn.a, nn.b, params1);
        Log.d("create UnPooling END");
        nn.d.add(new NamedLayer(2, unpooling1, "operation_Iris__upsampling_1.float32"));

        // Goes from 44 to 8 channels, so p = 44*8*9 = 3168; its output is the first part of
        // concat_0.
        ConvLayer l12;
        l12 = nn.h();
        l12.d = Iris__upsampling_1_output;
        l12.c.add(Iris__decoder_conv_0_0_output);
        l12.i = 3;
        l12.j = 3;
        l12.c(1, 1, 1, 1);
        l12.k = 1;
        l12.l = 1;
        l12.u = 1;
        l12.o = 103968;
        l12.p = 3168;
        l12.q = 107136;
        l12.r = 8;
        l12.v = "operation_Iris__decoder_conv_0_0_M_M.float32";
        l12.f();

        // Doubles concat_0's 20x48x48 into 20x96x96, the largest intermediate at 184320 elements.
        List<Tensor> outputs2 = new ArrayList<>();
        outputs2.add(Iris__upsampling_0_output);
        UnpoolingParams.Builder u2 = new UnpoolingParams.Builder();
        u2.c(Iris__concat_0);
        u2.a.addAll(outputs2);
        u2.b(2, 2);
        UnpoolingParams params2 = new UnpoolingParams(u2);
        Log.d("create UnPooling START");
        UnpoolingLayer unpooling2 = new UnpoolingLayer(nn.a, nn.b, params2);
        Log.d("create UnPooling END");
        nn.d.add(new NamedLayer(2, unpooling2, "operation_Iris__upsampling_0.float32"));

        // Goes from 20 to 4 channels, so p = 20*4*9 = 720; its output fills the first 4 channels
        // of concat_last.
        ConvLayer l13;
        l13 = nn.h();
        l13.d = Iris__upsampling_0_output;
        l13.c.add(Iris__last_conv_0_output);
        l13.i = 3;
        l13.j = 3;
        l13.c(1, 1, 1, 1);
        l13.k = 1;
        l13.l = 1;
        l13.u = 1;
        l13.o = 107144;
        l13.p = 720;
        l13.q = 107864;
        l13.r = 4;
        l13.v = "operation_Iris__last_conv_0_M_M.float32";
        l13.f();

        // Reads concat_last rather than the previous output alone, so its 12 input channels
        // combine last_conv_0 with the first encoder output: p = 12*4*9 = 432. Its q of 108300
        // plus r gives 108304, the end of the last range.
        ConvLayer l14;
        l14 = nn.h();
        l14.d = Iris__concat_last;
        l14.c.add(Iris__out_convolution_output);
        l14.i = 3;
        l14.j = 3;
        l14.c(1, 1, 1, 1);
        l14.k = 1;
        l14.l = 1;
        l14.o = 107868;
        l14.p = 432;
        l14.q = 108300;
        l14.r = 4;
        l14.v = "operation_Iris__out_convolution.float32";
        l14.f();
    }
}
